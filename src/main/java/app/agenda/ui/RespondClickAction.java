package app.agenda.ui;

import app.event2.Evenement;
import app.sync.AgendaViewModel;
import app.sync.PresenceResponseTask;

/**
 * Click handler for one presence choice. Nothing happens when the event's presence already equals
 * answer, so tapping the current answer sends nothing.
 */
public final class RespondClickAction implements C3.a_2 {

    public final AgendaViewModel viewModel;
    public final Evenement evenement;
    public final int answer;
    public final W.h0_2 pendingAnswer;
    public final W.c0_2 dialogAction;

    public RespondClickAction(Evenement evenement, int answer, AgendaViewModel viewModel, W.h0_2 mutableState, W.c0_2 mutableState2) {
        this.evenement = evenement;
        this.answer = answer;
        this.viewModel = viewModel;
        this.pendingAnswer = mutableState;
        this.dialogAction = mutableState2;
    }

    @Override
    public final Object a() {
        Evenement evenement = this.evenement;
        int presence = evenement.presence;
        int index = this.answer;
        if (presence != index) {
            // An event with serieDirecte set does not respond at once. It stores the chosen index
            // in pendingAnswer and the "repondre" marker in dialogAction.
            if (evenement.serieDirecte != null) {
                this.pendingAnswer.h(index);
                this.dialogAction.setValue("repondre");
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
