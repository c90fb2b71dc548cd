package app.agenda.ui;

import app.event2.Evenement;
import app.event2.EventScope;
import app.event2.Occurrence;
import app.repo.MutableStateHolder;
import app.sync.AgendaViewModel;

import functions.ClickAction;

/**
 * The edit button of the event detail. An event that repeats, or an occurrence detached from a
 * series, first asks which dates to change (dialog "modifier"); any other event opens its form at
 * once.
 */
public final class EventEditAction implements ClickAction {
    public final Evenement event;
    public final AgendaViewModel viewModel;
    public final Occurrence occurrence;
    public final MutableStateHolder dialogAction;

    public EventEditAction(Evenement event, AgendaViewModel viewModel, Occurrence occurrence, MutableStateHolder dialogAction) {
        this.event = event;
        this.viewModel = viewModel;
        this.occurrence = occurrence;
        this.dialogAction = dialogAction;
    }

    @Override
    public final Object invoke() {
        Evenement event = this.event;
        if (event.hasRrule() || event.idOriginal != null) {
            this.dialogAction.setValue("modifier");
        } else {
            this.viewModel.queueEventUpdate(event, this.occurrence, EventScope.TOUTES);
        }
        return p3.o_2.a;
    }
}
