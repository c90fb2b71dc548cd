package app.agenda.ui;

import app.event2.Occurrence;
import app.sync.AgendaViewModel;

/**
 * A tap on an occurrence row of a day's list: the occurrence's detail opens (kind 0).
 */
public final class EventClickAction implements C3.a_2 {
    public final int kind;
    public final AgendaViewModel viewModel;
    public final Occurrence occurrence;

    public EventClickAction(AgendaViewModel viewModel, Occurrence occurrence, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.occurrence = occurrence;
    }

    @Override
    public final Object a() {
        this.viewModel.selectEvent(this.occurrence);
        return p3.o_2.a;
    }
}
