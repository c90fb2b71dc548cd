/*
 * Fills one reminder row. A text shows minutes formatted by FrenchDateFormat.formatReminderOffset,
 * which also uses the current allDay value. A B2_2.d element follows it, with
 * AgendaScreensKt.contentCache31 as its content and, as its action, an IndexedListAction built
 * from minutes, 1 and the reminders list.
 */
package app.agenda.ui;

import app.event2.FrenchDateFormat;
import app.listactions.IndexedListAction;
import T.B2_2;
import T.k3_2;


public final class ReminderRowContent implements C3.f_2 {
    /**
     * The reminder offset, used both for the displayed text and for the action, and the only input
     * checked before the action is reused.
     */
    public final int minutes;
    public final W.c0_2 allDay;
    public final g0.r_2 reminders;

    public ReminderRowContent(int minutes, W.c0_2 allDay, g0.r_2 reminders) {
        this.minutes = minutes;
        this.allDay = allDay;
        this.reminders = reminders;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        t.X_2 rowScope = (t.X_2) scopeArg;
        W.t_2 composer = (W.t_2) composerArg;
        int intValue = (Integer) flagsArg;
        D3.k_2.e(rowScope, "$this$Ligne");
        if ((intValue & 6) == 0) {
            intValue |= composer.f(rowScope) ? 4 : 2;
        }
        // 19 is 1|2|16 and 18 is 2|16, so the second argument is false only when bit 1 is clear,
        // the scope bits show 2 and bit 16 is set.
        if (composer.N(intValue & 1, (intValue & 19) != 18)) {
            // allDay must hold a non-null Boolean; a null value throws at booleanValue().
            Boolean bool = (Boolean) allDay.getValue();
            boolean booleanValue = bool.booleanValue();
            int i = this.minutes;
            k3_2.b(FrenchDateFormat.formatReminderOffset(i, booleanValue), t.X_2.a(rowScope), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            // The action is rebuilt only when minutes changes or the value from composer.K() is
            // W.n_2.a. A different reminder list alone keeps the earlier action.
            boolean changed = composer.d(i);
            Object remembered = composer.K();
            if (changed || remembered == W.n_2.a) {
                remembered = new IndexedListAction(i, 1, reminders);
                composer.g0(remembered);
            }
            B2_2.d((C3.a_2) remembered, null, false, null, AgendaScreensKt.contentCache31, composer, 196608, 30);
        } else {
            composer.Q();
        }
        return p3.o_2.a;
    }
}
