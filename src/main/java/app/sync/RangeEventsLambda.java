/*
 * Returns CalendarRepository.queryOccurrences for the host's application context between start and
 * end, passing null and 56 unchanged. m copies the three fields into a new instance and ignores
 * its first argument, and e runs m and then o on that copy.
 */
package app.sync;

import app.event2.CalendarRepository;

public final class RangeEventsLambda extends v3.i_2 implements C3.e_2 {
    public final AgendaViewModel host;
    public final long start;
    public final long end;

    public RangeEventsLambda(AgendaViewModel host, long start, long end, t3.c_2 continuationContext) {
        super(2, continuationContext);
        this.host = host;
        this.start = start;
        this.end = end;
    }

    @Override
    public final t3.c_2 m(Object obj, t3.c_2 continuationContext) {
        return new RangeEventsLambda(host, start, end, continuationContext);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((RangeEventsLambda) m((N3.u_2) obj, (t3.c_2) obj2)).o(p3.o_2.a);
    }

    @Override
    public final Object o(Object obj) {
        a.a_2.K(obj);
        return CalendarRepository.queryOccurrences(host.appContext(), start, end, null, 56);
    }
}
