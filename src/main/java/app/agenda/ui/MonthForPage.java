package app.agenda.ui;

import java.time.YearMonth;

/** Kind 24: the month a page of the month pager shows (page 1200 is the anchor month). */
public final class MonthForPage implements functions.ComposableFunction1 {
    public final int kind;
    public final YearMonth anchor;

    public MonthForPage(int kind, YearMonth anchor) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object page) {
        return anchor.plusMonths(((Number) page).intValue() - 1200L);
    }
}
