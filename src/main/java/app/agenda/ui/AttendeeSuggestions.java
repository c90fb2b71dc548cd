package app.agenda.ui;

import android.content.Context;

import java.util.List;

/**
 * Effect of the attendee field, restarted by each change of its text: after a 250 ms pause, known
 * addresses starting with the text (CalendarSearchCoroutine mode 0, on the IO dispatcher) become
 * the suggestions, and the menu opens when there are some.
 */
public final class AttendeeSuggestions extends v3.i_2 implements C3.e_2 {
    public final Context context;
    public final W.c0_2 query;
    public final W.c0_2 suggestions;
    public final W.c0_2 expanded;
    public int label;

    public AttendeeSuggestions(Context context, W.c0_2 query, W.c0_2 suggestions, W.c0_2 expanded, t3.c_2 completion) {
        super(2, completion);
        this.context = context;
        this.query = query;
        this.suggestions = suggestions;
        this.expanded = expanded;
    }

    @Override
    public final t3.c_2 m(Object value, t3.c_2 completion) {
        return new AttendeeSuggestions(this.context, this.query, this.suggestions, this.expanded, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((AttendeeSuggestions) m(scope, (t3.c_2) completion)).o(p3.o_2.a);
    }

    @Override
    public final Object o(Object result) {
        Object suspended = u3.a_2.COROUTINE_SUSPENDED;
        Object found;
        switch (this.label) {
            case 0:
                a.a_2.K(result);
                this.label = 1;
                if (N3.w_2.h(250L, this) == suspended) {
                    return suspended;
                }
                // falls through once the pause is over
            case 1:
                a.a_2.K(result);
                this.label = 2;
                found = N3.w_2.z(U3.d_2.g, new CalendarSearchCoroutine(this.context, this.query, null, 0), this);
                if (found == suspended) {
                    return suspended;
                }
                break;
            case 2:
                a.a_2.K(result);
                found = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List list = (List) found;
        this.suggestions.setValue(list);
        this.expanded.setValue(!list.isEmpty());
        return p3.o_2.a;
    }
}
