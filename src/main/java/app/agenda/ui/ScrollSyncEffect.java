/*
 * Reacts to each pair of indices, taking the first from field e and the last from field f. It acts
 * only while dates is non-null, enabledState is true and selectedDate holds null. It copies the
 * date of the DatedItem at the first index into the view model's selectedDate. It then widens the
 * loaded window: endDate moves forward 120 days near the list's end, and startDate moves back 60
 * days when the first index is at most 1 and a scroll flag is set. Each move is made only while
 * its date lies within three years of anchor.
 */
package app.agenda.ui;

import app.sync.AgendaViewModel;

import java.time.LocalDate;
import java.util.List;

public final class ScrollSyncEffect implements Q3.e_2 {
    public final List dates;
    public final LocalDate anchor;
    public final v.A_2 scrollState;
    public final W.c0_2 enabledState;
    public final W.c0_2 selectedDate;
    public final AgendaViewModel state;
    public final W.c0_2 endDate;
    public final W.c0_2 startDate;

    public ScrollSyncEffect(List dates, LocalDate anchor, v.A_2 scrollState, W.c0_2 enabledState, W.c0_2 selectedDate, AgendaViewModel state, W.c0_2 endDate, W.c0_2 startDate) {
        this.dates = dates;
        this.anchor = anchor;
        this.scrollState = scrollState;
        this.enabledState = enabledState;
        this.selectedDate = selectedDate;
        this.state = state;
        this.endDate = endDate;
        this.startDate = startDate;
    }

    @Override
    public final Object i(Object obj, t3.c_2 continuation) {
        p3.h_2 visibleRange = (p3.h_2) obj;
        int intValue = ((Number) visibleRange.e).intValue();
        int lastIndex = ((Number) visibleRange.f).intValue();
        p3.o_2 unit = p3.o_2.a;
        List list = dates;
        if (list != null && ((Boolean) enabledState.getValue()).booleanValue() && ((LocalDate) selectedDate.getValue()) == null) {
            // A null result skips only the date sync; the range checks below still run.
            DatedItem datedItem = (DatedItem) q3.l_2.g0(intValue, list);
            if (datedItem != null) {
                LocalDate localDate = datedItem.date;
                AgendaViewModel agendaViewModel = state;
                // The view model's date is written only when D3.k_2.a reports it unequal to the
                // item's date.
                if (!D3.k_2.a(agendaViewModel.selectedDate.getValue(), localDate)) {
                    agendaViewModel.selectedDate.setValue(localDate);
                }
            }
            // Extend the loaded date range when the list nears its end or its start
            int size = list.size() - 6;
            LocalDate anchorDate = anchor;
            if (lastIndex >= size) {
                W.c0_2 endState = endDate;
                // The cap is tested before adding, so endDate can pass anchor plus three years by
                // up to 119 days; one day short of it becomes 119 days past it.
                if (((LocalDate) endState.getValue()).isBefore(anchorDate.plusYears(3L))) {
                    endState.setValue(((LocalDate) endState.getValue()).plusDays(120L));
                }
            }
            if (intValue <= 1 && ((Boolean) scrollState.i.f.getValue()).booleanValue()) {
                W.c0_2 startState = startDate;
                // Likewise startDate can end up to 59 days earlier than anchor minus three years.
                if (((LocalDate) startState.getValue()).isAfter(anchorDate.minusYears(3L))) {
                    startState.setValue(((LocalDate) startState.getValue()).minusDays(60L));
                }
            }
        }
        return unit;
    }
}
