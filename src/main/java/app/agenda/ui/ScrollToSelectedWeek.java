package app.agenda.ui;

import app.sync.AgendaViewModel;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Effect of the week pager, restarted by each jump request: the pager goes to the page that holds
 * the selected date. Page 10000 starts on the anchor date and each page holds dayCount days, the
 * first one given by toWeekStart.
 */
public final class ScrollToSelectedWeek extends v3.i_2 implements C3.e_2 {
    public final C3.c_2 toWeekStart;
    public final AgendaViewModel m;
    public final LocalDate anchor;
    public final int dayCount;
    public final y.c_2 pagerState;
    public int label;

    public ScrollToSelectedWeek(C3.c_2 toWeekStart, AgendaViewModel m, LocalDate anchor, int dayCount, y.c_2 pagerState,
            t3.c_2 completion) {
        super(2, completion);
        this.toWeekStart = toWeekStart;
        this.m = m;
        this.anchor = anchor;
        this.dayCount = dayCount;
        this.pagerState = pagerState;
    }

    @Override
    public final t3.c_2 m(Object value, t3.c_2 completion) {
        return new ScrollToSelectedWeek(this.toWeekStart, this.m, this.anchor, this.dayCount, this.pagerState, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((ScrollToSelectedWeek) m(scope, (t3.c_2) completion)).o(p3.o_2.a);
    }

    @Override
    public final Object o(Object result) {
        switch (this.label) {
            case 0: {
                a.a_2.K(result);
                LocalDate first = (LocalDate) this.toWeekStart.f(this.m.selectedDate.getValue());
                // For a 3-day view anchored on the 1st, the 8th is on the page starting the 7th: page
                // 10002. Dates before the anchor give pages below 10000.
                long days = ChronoUnit.DAYS.between(this.anchor, first);
                int page = 10000 + (int) Math.floorDiv(days, (long) this.dayCount);
                y.c_2 pagerState = this.pagerState;
                if (pagerState.getCurrentPage() == page) {
                    return p3.o_2.a;
                }
                this.label = 1;
                Object scrolled = pagerState.scrollToPage(page, 0.0F, this);
                if (scrolled == u3.a_2.COROUTINE_SUSPENDED) {
                    return scrolled;
                }
                break;
            }
            case 1:
                a.a_2.K(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return p3.o_2.a;
    }
}
