package app.agenda.ui;

import app.event2.Occurrence;
import app.sync.AgendaViewModel;

/**
 * A tap on an all-day chip of the week grid: the occurrence's detail opens (kind 1).
 */
public final class OccurrenceClick implements C3.a_2 {
    public final int kind;
    public final AgendaViewModel model;
    public final Occurrence occurrence;

    public OccurrenceClick(AgendaViewModel model, Occurrence occurrence, int kind) {
        this.kind = kind;
        this.model = model;
        this.occurrence = occurrence;
    }

    @Override
    public final Object a() {
        this.model.selectEvent(this.occurrence);
        return p3.o_2.a;
    }
}
