package app.callbacks;

import T.k3_2;

import app.event2.Recurrence;
import app.format.RecurrenceFormatter;
import app.repo.MutableStateHolder;

import java.time.LocalDate;

/**
 * The text of one item of the recurrence menu (kind 5), for the event's start date: the option's
 * own label, or, for the custom option, the event's rule in words.
 */
public final class MenuItemContent implements C3.e_2 {
    public final int kind;
    public final Recurrence option;
    public final String customText;
    public final MutableStateHolder date;

    public MenuItemContent(Recurrence option, String customText, MutableStateHolder date, int kind) {
        this.kind = kind;
        this.option = option;
        this.customText = customText;
        this.date = date;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            LocalDate start = (LocalDate) this.date.getValue();
            String text = this.option == Recurrence.PERSONNALISEE && this.customText != null
                    ? RecurrenceFormatter.format(this.customText, start)
                    : this.option.label(start);
            k3_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
