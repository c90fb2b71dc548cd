package app.auth;

import T.k3_2;

import android.content.Context;

import app.event2.Evenement;

/**
 * The place line of the event detail (kind 9): the place, in the primary colour; a tap opens it
 * (its web address, or a map search), as TaskRunner kind 17 does.
 */
public final class ScopeActionLambda implements C3.e_2 {
    public final int kind;
    public final Evenement evenement;
    public final Context context;

    public ScopeActionLambda(int kind, Evenement evenement, Context context) {
        this.kind = kind;
        this.evenement = evenement;
        this.context = context;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            Evenement evenement = this.evenement;
            Context context = this.context;
            boolean invalid = composer.h(context) | composer.h(evenement);
            Object onOpen = composer.K();
            if (invalid || onOpen == W.n_2.a) {
                onOpen = new TaskRunner(17, context, evenement);
                composer.g0(onOpen);
            }
            long primary = ((T.i0_2) composer.j(T.k0_2.a)).a;
            k3_2.b(evenement.lieu, androidx.compose.foundation.a_2.c(i0.o_2.a, false, null, (C3.a_2) onOpen, 15), primary, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
