package app.agenda.ui;

import T.P3_2;
import T.Q3_2;
import T.k3_2;

import app.event2.FrenchDateFormat;

import java.time.LocalDate;

/**
 * Title item of a day's list under the month grid. Kind 1 draws the full date of that day.
 */
public final class TitleHeader implements C3.f_2 {
    public final int kind;
    public final LocalDate date;

    public TitleHeader(LocalDate date, int kind) {
        this.kind = kind;
        this.date = date;
    }

    /** Lazy item body: the item scope is not used. */
    @Override
    public final Object c(Object itemScope, Object composerArg, Object changedArg) {
        W.t_2 composer = (W.t_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 17) != 16)) {
            R0.U_2 style = ((P3_2) composer.j(Q3_2.a)).i;
            k3_2.b(FrenchDateFormat.formatFullDate(this.date), androidx.compose.foundation.layout.b_2.n(i0.o_2.a, 16, 12, 16, 4,
                    0), 0L, 0L, V0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65500);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
