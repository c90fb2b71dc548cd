package app.agenda.ui;

import T.B2_2;

/**
 * The scope dialog's pieces. Kind 0 is its confirm button: it hands the chosen scope to onChoix,
 * then closes the dialog with onFermer (also its click action, a()). Kind 1 is the restart block
 * of RecurrenceScopeDialog.
 */
public final class RecurrenceDialogLambda implements C3.e_2, C3.a_2 {
    public final int kind;
    public final C3.a_2 onFermer;
    public final C3.c_2 onChoix;
    public final W.c0_2 choice;
    public final String confirmLabel;
    public final String title;
    public final int changed;

    public RecurrenceDialogLambda(C3.a_2 onFermer, C3.c_2 onChoix, W.c0_2 choice, String confirmLabel) {
        this.kind = 0;
        this.onFermer = onFermer;
        this.onChoix = onChoix;
        this.choice = choice;
        this.confirmLabel = confirmLabel;
        this.title = null;
        this.changed = 0;
    }

    public RecurrenceDialogLambda(String title, String confirmLabel, C3.c_2 onChoix, C3.a_2 onFermer, int changed) {
        this.kind = 1;
        this.onFermer = onFermer;
        this.onChoix = onChoix;
        this.choice = null;
        this.confirmLabel = confirmLabel;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        if (this.kind != 0) {
            AgendaScreensKt.RecurrenceScopeDialog(this.title, this.confirmLabel, this.onChoix, this.onFermer, composer,
                    W.b_2.y(this.changed | 1));
            return p3.o_2.a;
        }
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            C3.a_2 onFermer = this.onFermer;
            C3.c_2 onChoix = this.onChoix;
            W.c0_2 choice = this.choice;
            // Rebuilt when one of the callbacks or the choice holder changes.
            boolean invalid = composer.h(onFermer) | composer.h(onChoix) | composer.f(choice);
            Object onClick = composer.K();
            if (invalid || onClick == W.n_2.a) {
                onClick = new RecurrenceDialogLambda(onFermer, onChoix, choice, this.confirmLabel);
                composer.g0(onClick);
            }
            B2_2.f(onClick, null, false, null, null, null,
                    e0.i_2.d(-1912346410, new TextContentLambda(this.confirmLabel, 3, (byte) 0), composer), composer,
                    805306368, 510);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }

    /** Confirm click: the choice read now, then the dialog closed. */
    @Override
    public final Object a() {
        this.onChoix.f(this.choice.getValue());
        this.onFermer.a();
        return p3.o_2.a;
    }
}
