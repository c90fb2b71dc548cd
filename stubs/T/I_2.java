// The restore lambda of the time picker saver: A makes the time picker state (T.M3_2) from the
// saved list (hour, minute, 24-hour flag).
package T;

import androidx.compose.material3.TimePickerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class I_2 implements Function1<Object, Object> {
    public static final I_2 A = new I_2();

    private I_2() {
    }

    @Override
    public Object invoke(Object saved) {
        List<?> list = (List<?>) saved;
        return new M3_2(TimePickerKt.TimePickerState((Integer) list.get(0), (Integer) list.get(1), (Boolean) list.get(2)));
    }
}
