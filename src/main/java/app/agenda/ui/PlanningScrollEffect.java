package app.agenda.ui;

import app.actions.DeferredTask;
import app.sync.AgendaViewModel;

import java.time.LocalDate;
import java.util.List;

/**
 * Effect of the planning list, keyed on the list state and the items: it follows the first and
 * last visible indexes (DeferredTask kind 27 reads them) and hands each pair to ScrollSyncEffect,
 * which moves the selected date with the scrolling and widens the loaded window near either end.
 */
public final class PlanningScrollEffect extends v3.i_2 implements C3.e_2 {
    public final v.A_2 listState;
    public final List items;
    public final LocalDate today;
    public final W.c0_2 scrolled;
    public final W.c0_2 targetDate;
    public final AgendaViewModel model;
    public final W.c0_2 endBound;
    public final W.c0_2 startBound;
    public int label;

    public PlanningScrollEffect(v.A_2 listState, List items, LocalDate today, W.c0_2 scrolled, W.c0_2 targetDate,
            AgendaViewModel model, W.c0_2 endBound, W.c0_2 startBound, t3.c_2 completion) {
        super(2, completion);
        this.listState = listState;
        this.items = items;
        this.today = today;
        this.scrolled = scrolled;
        this.targetDate = targetDate;
        this.model = model;
        this.endBound = endBound;
        this.startBound = startBound;
    }

    @Override
    public final t3.c_2 m(Object value, t3.c_2 completion) {
        return new PlanningScrollEffect(this.listState, this.items, this.today, this.scrolled, this.targetDate, this.model,
                this.endBound, this.startBound, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((PlanningScrollEffect) m(scope, (t3.c_2) completion)).o(p3.o_2.a);
    }

    @Override
    public final Object o(Object result) {
        switch (this.label) {
            case 0: {
                a.a_2.K(result);
                v.A_2 listState = this.listState;
                ScrollSyncEffect collector = new ScrollSyncEffect(this.items, this.today, listState, this.scrolled,
                        this.targetDate, this.model, this.endBound, this.startBound);
                this.label = 1;
                // The collection only ends with the effect, so this normally stays suspended.
                Object collected = W.b_2.w(new E0.I_2(9, listState)).c(collector, this);
                if (collected == u3.a_2.COROUTINE_SUSPENDED) {
                    return collected;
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
