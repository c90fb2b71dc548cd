package event;

import app.event2.Occurrence;
import app.sync.AgendaViewModel;
import app.sync.NearestEventLambda;

/**
 * Opens an event named by id (an intent of a notification, a widget or the calendar provider): its
 * occurrence nearest to begin (or to the event's start) is looked up on the IO dispatcher, then its
 * detail opens. An event that no longer exists opens nothing.
 */
public final class EventCoroutine extends v3.i_2 implements C3.e_2 {
    public final long eventId;
    public final AgendaViewModel viewModel;
    public final Long begin;
    public int label;

    public EventCoroutine(long eventId, AgendaViewModel viewModel, Long begin, t3.c_2 completion) {
        super(2, completion);
        this.eventId = eventId;
        this.viewModel = viewModel;
        this.begin = begin;
    }

    @Override
    public final t3.c_2 m(Object value, t3.c_2 completion) {
        return new EventCoroutine(this.eventId, this.viewModel, this.begin, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((EventCoroutine) m(scope, (t3.c_2) completion)).o(p3.o_2.a);
    }

    @Override
    public final Object o(Object result) {
        Object found;
        switch (this.label) {
            case 0:
                a.a_2.K(result);
                this.label = 1;
                found = N3.w_2.z(U3.d_2.g, new NearestEventLambda(this.eventId, this.viewModel, this.begin, null), this);
                if (found == u3.a_2.COROUTINE_SUSPENDED) {
                    return found;
                }
                break;
            case 1:
                a.a_2.K(result);
                found = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (found != null) {
            this.viewModel.selectEvent((Occurrence) found);
        }
        return p3.o_2.a;
    }
}
