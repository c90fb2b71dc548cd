/*
 * Collects pager page indexes and keeps the view model's selected date within the days shown by
 * the new page.
 */
package app.agenda.ui;

import continuations.ContinuationContext;
import kotlin.Unit;
import flow.Collector;
import functions.ComposableFunction1;
import app.repo.StateHolder;
import app.sync.AgendaViewModel;

import java.time.LocalDate;

public final class SelectedDateUpdater implements Collector {
    public final ComposableFunction1 pageToDate;
    public final int dayCount;
    public final AgendaViewModel viewModel;

    public SelectedDateUpdater(int dayCount, ComposableFunction1 pageToDate, AgendaViewModel viewModel) {
        this.pageToDate = pageToDate;
        this.dayCount = dayCount;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, ContinuationContext continuation) {
        int page = ((Number) value).intValue();
        Integer pageIndex = new Integer(page);
        LocalDate start = (LocalDate) pageToDate.invoke(pageIndex);
        // The page covers dayCount days from start inclusive: with dayCount 7 and start on day D
        // the range ends on D+6, and with dayCount 1 it is start alone.
        LocalDate end = start.plusDays(dayCount - 1L);
        StateHolder selectedDate = viewModel.selectedDate;
        // Keep the selection inside the visible range, preferring today when it is shown
        if (((LocalDate) selectedDate.getValue()).isBefore(start) || ((LocalDate) selectedDate.getValue()).isAfter(end)) {
            // Nothing is written when the selection is already in range, so a date the user picked
            // stays selected while its page is shown.
            selectedDate.setValue(!LocalDate.now().isBefore(start) && !LocalDate.now().isAfter(end) ? LocalDate.now() : start);
        }
        return Unit.INSTANCE;
    }
}
