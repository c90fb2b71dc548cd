package app.agenda.ui;

import T.B2_2;

import app.event2.Evenement;
import app.event2.EventScope;
import app.event2.Occurrence;
import app.repo.MutableStateHolder;
import app.sync.AgendaViewModel;

/**
 * Pieces of the event detail page. Kind 0 is its top bar (back button, then the edit and delete
 * actions); kind 1 the "Supprimer" button of the delete confirmation; kind 2 that button's click:
 * the dialog closes and the whole event is deleted.
 */
public final class EventActionLambda implements C3.e_2, C3.a_2 {
    public final int kind;
    public final AgendaViewModel model;
    public final Evenement event;
    public final Occurrence occurrence;
    public final W.c0_2 dialogAction;

    public EventActionLambda(AgendaViewModel model, Evenement event, Occurrence occurrence, W.c0_2 dialogAction, int kind) {
        this.kind = kind;
        this.model = model;
        this.event = event;
        this.occurrence = occurrence;
        this.dialogAction = dialogAction;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            AgendaViewModel model = this.model;
            Evenement event = this.event;
            Occurrence occurrence = this.occurrence;
            switch (this.kind) {
                case 0:
                    // No title: the card below shows it. Until the event is loaded, event is null and
                    // the actions stay hidden.
                    T.B_2.b(AgendaScreensKt.contentCache37, null,
                            e0.i_2.d(-1484517286, new AgendaScreenContent(model, 5), composer),
                            e0.i_2.d(1470217113, new SettingsScreen(event, model, occurrence,
                                    (MutableStateHolder) this.dialogAction), composer),
                            0.0F, null, null, composer, 3462, 242);
                    break;
                default: {
                    boolean invalid = composer.h(model) | composer.h(event) | composer.f(occurrence);
                    Object onDelete = composer.K();
                    if (invalid || onDelete == W.n_2.a) {
                        onDelete = new EventActionLambda(model, event, occurrence, this.dialogAction, 2);
                        composer.g0(onDelete);
                    }
                    B2_2.f(onDelete, null, false, null, null, null, AgendaScreensKt.contentCache42, composer, 805306368,
                            510);
                    break;
                }
            }
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }

    /** Kind 2: confirmed deletion of an event that does not repeat. */
    @Override
    public final Object a() {
        this.dialogAction.setValue(null);
        this.model.launchEventUpdate(this.event, this.occurrence, EventScope.TOUTES);
        return p3.o_2.a;
    }
}
