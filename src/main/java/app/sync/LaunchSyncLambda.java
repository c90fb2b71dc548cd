/*
 * Captures four objects and a mode flag for a coroutine-style body. In mode 0 the objects are an
 * AgendaViewModel, an Evenement, an Occurrence and an EventScope, and the body calls
 * CalendarUtils.deleteEvent on them, catching anything thrown. In mode 1 the body takes the scope
 * it was given, passes two newly built objects to N3.w_2.s and returns the result of the second
 * call. m copies the captured values into a new instance of the same mode and stores m's first
 * argument in scope. e runs m and then o on that copy.
 */
package app.sync;

import app.calendar.CalendarUtils;
import app.event2.Evenement;
import app.event2.EventScope;
import app.event2.Occurrence;

public final class LaunchSyncLambda extends v3.i_2 implements C3.e_2 {
    public final Object options;
    public final Object payload;
    public final int switchId;
    public final Object target;
    /**
     * The constructor never sets this field, so o must run only on an instance that came from m,
     * as e does; otherwise the casts in o read null.
     */
    public Object scope;
    public final Object source;

    public LaunchSyncLambda(Object obj, Object obj2, Object obj3, Object obj4, t3.c_2 continuationContext, int i) {
        super(2, continuationContext);
        this.switchId = i;
        this.source = obj;
        this.target = obj2;
        this.payload = obj3;
        this.options = obj4;
    }

    @Override
    public final t3.c_2 m(Object obj, t3.c_2 continuationContext) {
        switch (this.switchId) {
            case 0:
                // The casts here check the types expected for each mode, so a wrong constructor
                // argument fails with ClassCastException only when m runs, not when the object is
                // built.
                LaunchSyncLambda launchSyncLambda = new LaunchSyncLambda((AgendaViewModel) this.source, (Evenement) this.target, (Occurrence) this.payload, (EventScope) this.options, continuationContext, 0);
                launchSyncLambda.scope = obj;
                return launchSyncLambda;
            default:
                LaunchSyncLambda launchSyncLambda2 = new LaunchSyncLambda((z.f_2) this.source, (G0.j0_2) this.target, (A0.d_2) this.payload, (W.o_2) this.options, continuationContext, 1);
                launchSyncLambda2.scope = obj;
                return launchSyncLambda2;
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                return ((LaunchSyncLambda) m((N3.u_2) obj, (t3.c_2) obj2)).o(p3.o_2.a);
            default:
                return ((LaunchSyncLambda) m((N3.u_2) obj, (t3.c_2) obj2)).o(p3.o_2.a);
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.switchId) {
            case 0:
                N3.u_2 coroutineScope = (N3.u_2) this.scope;
                a.a_2.K(obj);
                AgendaViewModel viewModel = (AgendaViewModel) this.source;
                Evenement event = (Evenement) this.target;
                Occurrence occurrence = (Occurrence) this.payload;
                EventScope eventOptions = (EventScope) this.options;
                Object outcome;
                // Catching Throwable keeps a failed delete from escaping: outcome holds either
                // p3.o_2.a or the error wrapped by a.a_2.r.
                try {
                    CalendarUtils.deleteEvent(viewModel.appContext(), event, occurrence, eventOptions);
                    outcome = p3.o_2.a;
                } catch (Throwable errorAction) {
                    outcome = a.a_2.r(errorAction);
                }
                // The result is p3.k_2.a(outcome), the same extraction that SyncStopLambda treats
                // as a Throwable that is non-null when the try block failed.
                return p3.k_2.a(outcome);
            default:
                a.a_2.K(obj);
                N3.u_2 coroutineScope2 = (N3.u_2) this.scope;
                z.f_2 self = (z.f_2) this.source;
                // This call's return value is discarded, and only the second call's value, built
                // with the options object, goes back to the caller.
                N3.w_2.s(coroutineScope2, null, new z.e_2(self, (G0.j0_2) this.target, (A0.d_2) this.payload, null), 3);
                return N3.w_2.s(coroutineScope2, null, new v1.d_2(self, (W.o_2) this.options, null, 5), 3);
        }
    }
}
