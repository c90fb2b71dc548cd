package app.agenda.ui;

import app.event2.EventScope;
import app.event2.Evenement;
import app.event2.Occurrence;
import app.sync.AgendaViewModel;

/**
 * eventType 0 passes the incoming EventScope to saveEvent. Every other value passes it to
 * launchEventUpdate, with the same poll and draft.
 */
public final class PollEventCallback implements C3.c_2 {

    public final AgendaViewModel viewModel;
    public final Evenement poll;
    public final Occurrence draft;
    public final int eventType;

    public PollEventCallback(AgendaViewModel viewModel, Evenement evenement, Occurrence occurrence, int eventType) {
        this.eventType = eventType;
        this.viewModel = viewModel;
        this.poll = evenement;
        this.draft = occurrence;
    }

    @Override
    public final Object f(Object obj) {
        EventScope site = (EventScope) obj;
        switch (this.eventType) {
            case 0:
                D3.k_2.e(site, "it");
                this.viewModel.saveEvent(this.poll, this.draft, site);
                break;
            default:
                D3.k_2.e(site, "it");
                this.viewModel.launchEventUpdate(this.poll, this.draft, site);
                break;
        }
        return p3.o_2.a;
    }
}
