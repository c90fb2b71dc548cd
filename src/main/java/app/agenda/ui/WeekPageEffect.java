/*
 * Starts the week pager's effect: Effects.weekPage gets the pager state and a SelectedDateUpdater
 * made from the day count, the page-to-date mapper and the model. The continuation given to the
 * constructor is not stored; the one passed to e is used.
 */
package app.agenda.ui;

import app.agenda.ui.SelectedDateUpdater;
import app.sync.AgendaViewModel;

import functions.ComposableFunction1;

/** Effect of the week pager: each page shown keeps the selected date inside its days. */
public final class WeekPageEffect implements C3.e_2 {
    public final Object pagerState;
    public final C3.c_2 pageToDate;
    public final int dayCount;
    public final AgendaViewModel model;

    public WeekPageEffect(Object pagerState, C3.c_2 pageToDate, int dayCount, AgendaViewModel model, t3.c_2 continuation) {
        this.pagerState = pagerState;
        this.pageToDate = pageToDate;
        this.dayCount = dayCount;
        this.model = model;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // A mapper already of type ComposableFunction1 is used as it is; any other is wrapped by a
        // method reference to its f.
        ComposableFunction1 toDate = pageToDate instanceof ComposableFunction1 ? (ComposableFunction1) pageToDate
                : pageToDate::f;
        return Effects.weekPage(pagerState, new SelectedDateUpdater(dayCount, toDate, model), continuation);
    }
}
