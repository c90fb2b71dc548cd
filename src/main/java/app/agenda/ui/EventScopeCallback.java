/*
 * Hands an EventScope chosen elsewhere to one of two AgendaViewModel calls, for the event and
 * occurrence fixed at construction.
 */
package app.agenda.ui;

import app.event2.EventScope;
import app.event2.Evenement;
import app.event2.Occurrence;
import app.sync.AgendaViewModel;

/**
 * eventType 0 passes the incoming EventScope to saveEvent. Every other value passes it to
 * launchEventUpdate, with the same event and occurrence.
 */
public final class EventScopeCallback implements C3.c_2 {

    public final AgendaViewModel viewModel;
    public final Evenement event;
    public final Occurrence occurrence;
    public final int eventType;

    public EventScopeCallback(AgendaViewModel viewModel, Evenement evenement, Occurrence occurrence, int eventType) {
        this.eventType = eventType;
        this.viewModel = viewModel;
        this.event = evenement;
        this.occurrence = occurrence;
    }

    @Override
    public final Object f(Object obj) {
        // The cast lets null through, and null then reaches D3.k_2.e under the name "it"; any
        // object that is not an EventScope fails with ClassCastException before the switch.
        EventScope site = (EventScope) obj;
        switch (this.eventType) {
            case 0:
                D3.k_2.e(site, "it");
                // Both branches pass the same three values; only the view-model method differs.
                this.viewModel.saveEvent(this.event, this.occurrence, site);
                break;
            default:
                D3.k_2.e(site, "it");
                this.viewModel.launchEventUpdate(this.event, this.occurrence, site);
                break;
        }
        return p3.o_2.a;
    }
}
