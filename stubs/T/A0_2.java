// Name the shrinker gave material3's SelectableDates: holds the real one and is one.
package T;

import androidx.compose.material3.SelectableDates;

public final class A0_2 implements SelectableDates, W.Real {
    public final SelectableDates real;

    public A0_2(SelectableDates real) {
        this.real = real;
    }

    @Override
    public boolean isSelectableDate(long utcTimeMillis) {
        return real.isSelectableDate(utcTimeMillis);
    }

    @Override
    public boolean isSelectableYear(int year) {
        return real.isSelectableYear(year);
    }

    @Override
    public Object real() {
        return real;
    }
}
