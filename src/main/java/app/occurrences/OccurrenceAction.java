package app.occurrences;

import app.event2.Occurrence;
import app.sync.AgendaViewModel;

/**
 * A tap on an occurrence of the month view's day list: its detail opens.
 */
public final class OccurrenceAction implements C3.a_2 {
    public final AgendaViewModel state;
    public final Occurrence occurrence;

    public OccurrenceAction(AgendaViewModel state, Occurrence occurrence) {
        this.state = state;
        this.occurrence = occurrence;
    }

    @Override
    public final Object a() {
        this.state.selectEvent(this.occurrence);
        return p3.o_2.a;
    }
}
