/*
 * Holds one of two coroutine-style bodies, picked by switchId, which the constructor sets and
 * nothing changes later. The constructor that takes an AgendaViewModel sets mode 0, and its body
 * returns CalendarRepository.findEvent called with the timestamp. The other constructor sets mode
 * 1, and its body passes the timestamp to a call on the host's field a. m builds a fresh instance
 * with the same mode and timestamp, e runs m and then o on that copy, and o does the work.
 */
package app.sync;

import app.event2.CalendarRepository;

public final class EventFetchLambda extends v3.i_2 implements C3.e_2 {
    public final int switchId;
    public final long timestamp;
    /**
     * Not final because mode 1 gets its host only after construction, when m stores m's first
     * argument here; mode 0 receives it in the constructor.
     */
    public Object host;

    public EventFetchLambda(long timestamp, t3.c_2 continuationContext) {
        super(2, continuationContext);
        this.switchId = 1;
        this.timestamp = timestamp;
    }

    @Override
    public final t3.c_2 m(Object obj, t3.c_2 continuationContext) {
        switch (this.switchId) {
            case 0:
                // Mode 0 copies the host it already has and ignores obj, while mode 1 takes obj as
                // its new host.
                return new EventFetchLambda((AgendaViewModel) this.host, this.timestamp, continuationContext);
            default:
                EventFetchLambda eventFetchLambda = new EventFetchLambda(this.timestamp, continuationContext);
                eventFetchLambda.host = obj;
                return eventFetchLambda;
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                return ((EventFetchLambda) m((N3.u_2) obj, (t3.c_2) obj2)).o(p3.o_2.a);
            default:
                return ((EventFetchLambda) m((p.o0_2) obj, (t3.c_2) obj2)).o(p3.o_2.a);
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.switchId) {
            case 0:
                a.a_2.K(obj);
                AgendaViewModel self = (AgendaViewModel) this.host;
                // Mode 0 returns the lookup result as it is, which may be null; mode 1 instead
                // breaks out and returns p3.o_2.a.
                return CalendarRepository.findEvent(self.appContext(), this.timestamp);
            default:
                a.a_2.K(obj);
                p.q0_2 go = ((p.o0_2) this.host).a;
                // The call receives the same object's k field, the timestamp and the constant 1.
                go.c(go.k, this.timestamp, 1);
                break;
        }
        return p3.o_2.a;
    }

    public EventFetchLambda(AgendaViewModel host, long timestamp, t3.c_2 continuationContext) {
        super(2, continuationContext);
        this.switchId = 0;
        this.host = host;
        this.timestamp = timestamp;
    }
}
