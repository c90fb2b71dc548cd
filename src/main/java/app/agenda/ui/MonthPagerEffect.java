package app.agenda.ui;

import app.sync.AgendaViewModel;

import java.time.YearMonth;

/**
 * Effects of the month pager: 19 goes to the month of each jump request, 20 makes the shown
 * month the selected one.
 */
public final class MonthPagerEffect implements C3.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MonthPagerEffect(Object first, Object second, Object third, t3.c_2 continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        if (this.kind == 19) {
            return Effects.monthJump((YearMonth) first, (AgendaViewModel) second, third, continuation);
        }
        return Effects.monthPage(first, (C3.c_2) second, (AgendaViewModel) third, continuation);
    }
}
