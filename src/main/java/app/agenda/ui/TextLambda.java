package app.agenda.ui;

import T.k3_2;

/**
 * A plain text slot. Kind 0 is the title of the scope dialog, kind 1 the text of the Microsoft
 * notice dialog; both draw the captured text. Kind 2 is the restart block of SectionTitle.
 */
public final class TextLambda implements C3.e_2 {
    public final int kind;
    public final String text;
    public final int changed;

    public TextLambda(String text, int kind, byte marker) {
        this.kind = kind;
        this.text = text;
        this.changed = 0;
    }

    public TextLambda(String title, int changed) {
        this.kind = 2;
        this.text = title;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        if (this.kind == 2) {
            AgendaScreensKt.SectionTitle(this.text, composer, W.b_2.y(this.changed | 1));
            return p3.o_2.a;
        }
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            k3_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
