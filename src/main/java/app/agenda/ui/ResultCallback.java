package app.agenda.ui;

import android.content.Context;

import app.event2.Evenement;
import app.event2.EventScope;
import app.sync.AgendaViewModel;
import app.sync.PresenceResponseTask;

import java.util.Map;

/**
 * Results picked by kind: 14 the calendar permission request (granted: the agenda loads; refused:
 * the welcome screen shows its hint), 13 the scope chosen for the answer to a repeated invitation
 * (the answer picked before, kept in counter, is sent for that scope).
 */
public final class ResultCallback implements C3.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResultCallback(int kind, W.c0_2 permissionDenied, AgendaViewModel model, Context context) {
        this.kind = kind;
        this.first = permissionDenied;
        this.second = model;
        this.third = context;
    }

    public ResultCallback(AgendaViewModel model, Evenement event, W.h0_2 counter, int kind) {
        this.kind = kind;
        this.first = model;
        this.second = event;
        this.third = counter;
    }

    @Override
    public final Object f(Object result) {
        if (this.kind == 13) {
            AgendaViewModel model = (AgendaViewModel) first;
            int statut = ((W.h0_2) third).g();
            N3.w_2.s(androidx.lifecycle.O.i(model), null,
                    new PresenceResponseTask(statut, model, (Evenement) second, null, result == EventScope.TOUTES), 3);
            return p3.o_2.a;
        }
        boolean granted = !((Map<?, ?>) result).isEmpty() && !((Map<?, ?>) result).containsValue(Boolean.FALSE);
        ((W.c0_2) first).setValue(!granted);
        if (granted) {
            ((AgendaViewModel) second).refresh();
            sync.SyncTrigger.trigger((Context) third);
        }
        return p3.o_2.a;
    }
}
