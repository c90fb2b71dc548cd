package app.auth;

import T.k3_2;

/**
 * An item of the attendee suggestions menu (kind 8): the name and the address, or the address
 * alone when no name is known.
 */
public final class LabelLambda implements C3.e_2 {
    public final int kind;
    public final String label;
    public final String key;

    public LabelLambda(int kind, String label, String key) {
        this.kind = kind;
        this.label = label;
        this.key = key;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            String text = L3.i_2.p0(this.label) ? this.key : this.label + " \u00b7 " + this.key;
            k3_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
