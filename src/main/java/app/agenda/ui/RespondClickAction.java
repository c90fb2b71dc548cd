package app.agenda.ui;

import app.event2.Evenement;
import app.sync.AgendaViewModel;
import app.sync.PresenceResponseTask;

/**
 * Click handler for one presence choice. Nothing happens when the event's presence already equals
 * slotIndex, so tapping the current answer sends nothing.
 */
public final class RespondClickAction implements C3.a_2 {

    public final AgendaViewModel viewModel;
    public final Evenement snapshot;
    public final int slotIndex;
    public final W.h0_2 gateOpen;
    public final W.c0_2 ledger;

    public RespondClickAction(Evenement evenement, int slotIndex, AgendaViewModel viewModel, W.h0_2 mutableState, W.c0_2 mutableState2) {
        this.snapshot = evenement;
        this.slotIndex = slotIndex;
        this.viewModel = viewModel;
        this.gateOpen = mutableState;
        this.ledger = mutableState2;
    }

    @Override
    public final Object a() {
        Evenement evenement = this.snapshot;
        int presence = evenement.presence;
        int index = this.slotIndex;
        if (presence != index) {
            // An event with serieDirecte set does not respond at once. It stores the chosen index
            // in gateOpen and the "repondre" marker in ledger.
            if (evenement.serieDirecte != null) {
                this.gateOpen.h(index);
                this.ledger.setValue("repondre");
            } else {
                AgendaViewModel viewModel = this.viewModel;
                // Throws NullPointerException when viewModel is null, before any task is launched.
                viewModel.getClass();
                N3.w_2.s(androidx.lifecycle.O.i(viewModel), null, new PresenceResponseTask(index, viewModel, evenement, null, true), 3);
            }
        }
        return p3.o_2.a;
    }
}
