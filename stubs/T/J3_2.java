// Name the shrinker gave material3's TimePickerKt; the files read a_3 (a dimension, dp) only for the
// class's initialisation.
package T;

import androidx.compose.material3.TimePickerKt;

public final class J3_2 {
    public static final float a_3 = TimePickerKt.getClockDialMinContainerSize();

    private J3_2() {
    }
}
