/*
 * Immutable pair of a LocalDate and an int n, equal when both match and printed as Saut(date=...,
 * n=...).
 */
package app.sync;

import java.time.LocalDate;

public final class DateSkip {

    public final LocalDate date;

    public final int n;

    public DateSkip(LocalDate date, int n) {
        D3.k_2.e(date, "date");
        this.date = date;
        this.n = n;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DateSkip) {
            DateSkip dateSkip = (DateSkip) obj;
            return D3.k_2.a(this.date, dateSkip.date) && this.n == dateSkip.n;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // date is dereferenced, so it must be non-null. For a date hash of 10 and n = 3, the
        // result is 10 * 31 + 3 = 313.
        return Integer.hashCode(this.n) + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Saut(date=" + this.date + ", n=" + this.n + ")";
    }
}
