// The save lambdas of the date and time picker savers (SaverScope, state) -> list, as material3's
// savers write them: q the date state (selected date, displayed month, year range first and last,
// display mode), A_3 the time state (hour, minute, 24-hour flag).
package T;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerState;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public final class m0_2 implements Function2<Object, Object, Object> {
    public static final m0_2 q = new m0_2(0);
    public static final m0_2 A_3 = new m0_2(1);

    private final int kind;

    private m0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        if (kind == 0) {
            DatePickerState state = (DatePickerState) W.Wrap.real(value);
            return Arrays.asList(state.getSelectedDateMillis(), state.getDisplayedMonthMillis(), state.getYearRange().getFirst(),
                    state.getYearRange().getLast(), PickerCompose.displayModeOf(state));
        }
        TimePickerState state = (TimePickerState) W.Wrap.real(value);
        return Arrays.asList(state.getHour(), state.getMinute(), state.is24hour());
    }
}
