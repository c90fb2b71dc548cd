/*
 * Calls DateChoiceDialog again with the date and both callbacks captured at construction, so a
 * recomposition of that scope redraws the same dialog. The flags are W.b_2.y of changed with its
 * lowest bit set, and the force argument of e is ignored.
 */
package app.agenda.ui;

import app.agenda.ui.AgendaScreensKt;

import java.time.LocalDate;

/** Restart block of DateChoiceDialog. */
public final class DateChoiceDialogRestart implements C3.e_2 {
    public final LocalDate initial;
    public final C3.c_2 onChoix;
    public final C3.a_2 onFermer;
    public final int changed;

    public DateChoiceDialogRestart(LocalDate initial, C3.c_2 onChoix, C3.a_2 onFermer, int changed) {
        this.initial = initial;
        this.onChoix = onChoix;
        this.onFermer = onFermer;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object force) {
        AgendaScreensKt.DateChoiceDialog(initial, onChoix, onFermer, (W.t_2) composer, W.b_2.y(changed | 1));
        return p3.o_2.a;
    }
}
