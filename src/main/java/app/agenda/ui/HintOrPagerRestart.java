/*
 * Reruns either the hint text or the week pager with the values captured at construction, and
 * picks the target by the runtime type of first.
 */
package app.agenda.ui;

import app.agenda.ui.AgendaScreensKt;
import app.agenda.ui.WeekCalendarKt;
import app.sync.AgendaViewModel;

/** Restart blocks of HintText (text) and WeekPager (view model, day count). */
public final class HintOrPagerRestart implements C3.e_2 {
    public final Object first;
    public final int dayCount;
    public final int changed;

    /**
     * This constructor leaves dayCount at 0, which the String branch never reads.
     */
    public HintOrPagerRestart(String text, int changed) {
        this.first = text;
        this.dayCount = 0;
        this.changed = changed;
    }

    public HintOrPagerRestart(AgendaViewModel model, int dayCount, int changed) {
        this.first = model;
        this.dayCount = dayCount;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object force) {
        W.t_2 composer = (W.t_2) composerArg;
        // Bit 0 is ORed into the stored changed before W.b_2.y, for either target.
        int flags = W.b_2.y(this.changed | 1);
        if (first instanceof AgendaViewModel) {
            WeekCalendarKt.WeekPager((AgendaViewModel) first, dayCount, composer, flags);
        } else {
            AgendaScreensKt.HintText((String) first, composer, flags);
        }
        return p3.o_2.a;
    }
}
