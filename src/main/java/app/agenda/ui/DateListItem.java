/*
 * Builds one row of a date-indexed list. Given the item scope and an index, it takes the
 * Occurrence at that index in dates and passes it, with the anchor date, to
 * AgendaScreensKt.AgendaEventRow. The click action is an OccurrenceAction over the view model and
 * that occurrence, rebuilt only when a change check on either one is true or the value from
 * composer.K() is W.n_2.a.
 */
package app.agenda.ui;

import app.event2.Occurrence;
import app.occurrences.OccurrenceAction;
import app.sync.AgendaViewModel;
import java.time.LocalDate;
import java.util.List;

public final class DateListItem implements C3.g_2 {
    public final List dates;
    public final LocalDate anchor;
    public final AgendaViewModel state;

    public DateListItem(List dates, LocalDate anchor, AgendaViewModel state) {
        this.dates = dates;
        this.anchor = anchor;
        this.state = state;
    }

    @Override
    public final Object k(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        W.t_2 composer = (W.t_2) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // When neither bit 2 nor bit 4 was passed in, the scope bits become 4 if
        // composer.f(itemScope) is true and 2 otherwise.
        if ((flags & 6) == 0) {
            flags |= composer.f(itemScope) ? 4 : 2;
        }
        int i = 16;
        // The same pattern for the index, with bits 16 and 32: 32 when composer.d(intValue) is
        // true, else 16.
        if ((flags & 48) == 0) {
            if (composer.d(intValue)) {
                i = 32;
            }
            flags |= i;
        }
        // 147 is 1|2|16|128 and 146 is 2|16|128, so the second argument is false only when bit 1
        // is clear, the scope bits are 2, the index bits are 16 and bit 128 is set.
        if (composer.N(flags & 1, (flags & 147) != 146)) {
            // A cast that throws if the list element is not an Occurrence, and get throws if
            // intValue is outside the list.
            Occurrence occurrence = (Occurrence) dates.get(intValue);
            composer.W(-1890338744);
            AgendaViewModel agendaViewModel = state;
            boolean changed = composer.h(agendaViewModel) | composer.f(occurrence);
            Object remembered = composer.K();
            if (changed || remembered == W.n_2.a) {
                remembered = new OccurrenceAction(agendaViewModel, occurrence);
                composer.g0(remembered);
            }
            AgendaScreensKt.AgendaEventRow(occurrence, anchor, (C3.a_2) remembered, composer, 0);
            composer.p(false);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
