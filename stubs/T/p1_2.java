// Name the shrinker gave material3's DatePickerKt; the files read a (a dimension, dp) only for the
// class's initialisation.
package T;

import androidx.compose.material3.DatePickerKt;

public final class p1_2 {
    public static final float a = DatePickerKt.getDatePickerHorizontalPadding();

    private p1_2() {
    }
}
