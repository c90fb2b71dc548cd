package app.agenda.ui;

import T.k3_2;

/**
 * A label slot: kind 3 draws the captured label. It serves both as a menu item text (composer,
 * changed) and as a button content (row scope, composer, changed).
 */
public final class TextContentLambda implements C3.e_2, C3.f_2 {
    public final int kind;
    public final String label;

    public TextContentLambda(String label, int kind, byte marker) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            k3_2.b(this.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }

    /** The row scope of a button content is not used. */
    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 17) != 16)) {
            k3_2.b(this.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
