/*
 * Supplies two composable bodies by kind. Kind 0 is a pager page: it turns the page index into a
 * YearMonth through the stored mapping function and draws that month with MonthPage. Any other
 * kind draws a sticky day header from a DayHeaderItem, passing the item's date and the stored date
 * to DayHeader; AgendaListContent builds it with kind 1. The stored objects mean different things
 * per kind: view model and mapping for kind 0, header item and date for the others.
 */
package app.agenda.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import functions.ComposableFunction1;
import functions.ComposableFunction4;
import runtime.SlotComposer;
import app.sync.AgendaViewModel;

import java.time.LocalDate;
import java.time.YearMonth;

public final class PagerAndHeaderContent implements ComposableFunction4 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PagerAndHeaderContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object index, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    AgendaViewModel viewModel = (AgendaViewModel) this.first;
                    ComposableFunction1 pageToMonth = (ComposableFunction1) this.second;
                    Integer page = (Integer) index;
                    SlotComposer composer = (SlotComposer) composerArg;
                    // This branch composes on every call with no skip check and always passes 0 as
                    // the changed flags to MonthPage.
                    Object month = pageToMonth.invoke(page);
                    AgendaScreensKt.MonthPage(viewModel, (YearMonth) month, composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DayHeaderItem item = (DayHeaderItem) this.first;
                    LocalDate date = (LocalDate) this.second;
                    SlotComposer composer = (SlotComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                        LocalDate itemDate = item.date;
                        // Fails with NullPointerException when the stored date is null, before
                        // DayHeader runs.
                        Intrinsics.checkNotNull(date);
                        AgendaScreensKt.DayHeader(itemDate, date, (W.t_2) composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
