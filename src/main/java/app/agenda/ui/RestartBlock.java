/*
 * e composes one function again: it computes flags once, casts first and second to the parameter
 * types of the function that kind selects, and passes both with the composer and those flags.
 */
package app.agenda.ui;

import app.agenda.ui.AgendaScreensKt;
import app.agenda.ui.WeekCalendarKt;
import app.event2.Occurrence;
import app.sync.AgendaViewModel;
import app.sync.OccurrenceSheet;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;

/**
 * Restart blocks: each kind composes its function again with the captured arguments and the
 * caller's changed flags (16 DayHeader, 11 EventDetailScreen, 15 MonthGrid, 10 IconRow, 13 WeekGrid,
 * 14 AllDayChip).
 */
public final class RestartBlock implements C3.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RestartBlock(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object composerArg, Object force) {
        W.t_2 composer = (W.t_2) composerArg;
        // changed | 1 sets the low bit before W.b_2.y, so changed 6 goes in as 7.
        int flags = W.b_2.y(this.changed | 1);
        switch (this.kind) {
            case 10:
                AgendaScreensKt.IconRow((u0.f_2) first, (e0.d_2) second, composer, flags);
                break;
            case 11:
                AgendaScreensKt.EventDetailScreen((AgendaViewModel) first, (OccurrenceSheet) second, composer, flags);
                break;
            case 13:
                // second must be an ArrayList, not just any List, or this cast throws
                // ClassCastException.
                WeekCalendarKt.WeekGrid((AgendaViewModel) first, (ArrayList) second, composer, flags);
                break;
            case 14:
                WeekCalendarKt.AllDayChip((Occurrence) first, (C3.a_2) second, composer, flags);
                break;
            case 15:
                AgendaScreensKt.MonthGrid((AgendaViewModel) first, (YearMonth) second, composer, flags);
                break;
            // Every kind not listed above, not only 16, lands here and casts both values to
            // LocalDate.
            default:
                AgendaScreensKt.DayHeader((LocalDate) first, (LocalDate) second, composer, flags);
                break;
        }
        return p3.o_2.a;
    }
}
