package app.agenda.ui;

import java.time.LocalDate;

/**
 * Page-to-date mapping of the week pager (kind 1): page 10000 starts on the anchor, and each page
 * holds dayCount days. Also a ComposableFunction1, the type HorizontalDayPage and
 * SelectedDateUpdater take it as.
 */
public final class WeekPageToDate implements C3.c_2, functions.ComposableFunction1 {
    public final int kind;
    public final int dayCount;
    public final LocalDate anchor;

    public WeekPageToDate(int dayCount, int kind, LocalDate anchor) {
        this.kind = kind;
        this.dayCount = dayCount;
        this.anchor = anchor;
    }

    @Override
    public final Object f(Object page) {
        return invoke(page);
    }

    @Override
    public final Object invoke(Object page) {
        // For a week view, page 10001 starts seven days after the anchor and page 9999 seven days
        // before it.
        return this.anchor.plusDays((((Number) page).intValue() - 10000L) * this.dayCount);
    }
}
