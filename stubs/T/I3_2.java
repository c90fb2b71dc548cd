// The init lambda of rememberTimePickerState: a() makes the time picker state (T.M3_2) for the hour
// and minute. The 24-hour flag is not among the lambda's fields (the shrinker folded a constant
// in); the app shows French 24-hour times, so it is true.
package T;

import androidx.compose.material3.TimePickerKt;

public final class I3_2 implements C3.a_2 {
    private final int hour;
    private final int minute;

    public I3_2(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public Object a() {
        return new M3_2(TimePickerKt.TimePickerState(hour, minute, true));
    }
}
