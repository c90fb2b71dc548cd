// Name the shrinker gave material3's DatePickerDefaults: b YearRange, d AllDates.
package T;

import androidx.compose.material3.DatePickerDefaults;

public final class B0_2 {
    public static final I3.d_2 b = I3.d_2.of(DatePickerDefaults.INSTANCE.getYearRange());
    public static final A0_2 d = new A0_2(DatePickerDefaults.INSTANCE.getAllDates());

    private B0_2() {
    }
}
