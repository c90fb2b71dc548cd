/*
 * Renders one page of a horizontal pager as a week-style view. dateForPage turns the page index
 * into a first date, and dayCount consecutive dates are built from it. The list goes to
 * WeekCalendarKt.WeekView with the shared view model and a change mask of 0. Each call builds a
 * new list, so pages share no list.
 */
package app.agenda.ui;

import app.repo.Composer;
import app.sync.AgendaViewModel;
import kotlin.Unit;
import collections.CollectionUtils;
import functions.ComposableFunction1;
import functions.ComposableFunction4;
import kotlin.jvm.internal.Intrinsics;
import pager.PagerScope;
import ranges.IntRange;
import ranges.ProgressionIterator;
import util.ErrorHandler;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;

public final class HorizontalDayPage implements ComposableFunction4 {
    public final ComposableFunction1 dateForPage;
    public final AgendaViewModel viewModel;
    public final int dayCount;

    /**
     * Arguments come in the order day count, date function, view model.
     */
    public HorizontalDayPage(int i, ComposableFunction1 composableFunction1, AgendaViewModel agendaViewModel) {
        this.dateForPage = composableFunction1;
        this.viewModel = agendaViewModel;
        this.dayCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        int iIntValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // dateForPage must return a LocalDate for an Integer page index; any other result fails
        // this cast.
        LocalDate localDate = (LocalDate) this.dateForPage.invoke(Integer.valueOf(iIntValue));
        IntRange intRangeUntil = ErrorHandler.until(0, this.dayCount);
        // The list is sized in advance to the number of elements in the range.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSize(intRangeUntil));
        Iterator iterator = intRangeUntil.iterator();
        // One date per day shown on the page, starting at the page's first date
        while (true) {
            ProgressionIterator progressionIterator = (ProgressionIterator) iterator;
            if (!progressionIterator.hasNext) {
                break;
            }
            // plusDays carries over month and year ends: with dayCount 3 and a first date on the
            // last day of a month, the list holds that day and the first two days of the next
            // month.
            arrayList.add(localDate.plusDays(progressionIterator.nextInt()));
        }
        WeekCalendarKt.WeekView(this.viewModel, arrayList, composer, 0);
        return Unit.INSTANCE;
    }
}
