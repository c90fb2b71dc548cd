/*
 * Finds the occurrence of one event whose original start debutOrigine lies nearest a reference
 * instant. When hint is null, the instant is the event's dtstart, and the method returns null if
 * the event can't be found. It lists all occurrences in a window around the instant, keeps those
 * whose evenementId equals eventId, then makes a single pass to keep the smallest distance. m
 * ignores its first argument and copies the three fields, and e runs m and then o.
 */
package app.sync;

import app.event2.CalendarRepository;
import app.event2.Evenement;
import app.event2.Occurrence;

import java.util.ArrayList;
import java.util.Iterator;

public final class NearestEventLambda extends v3.i_2 implements C3.e_2 {
    public final Long hint; // Instant de référence (null = début de l'événement)
    public final AgendaViewModel host;
    public final long eventId;

    public NearestEventLambda(long j, AgendaViewModel agendaViewModel, Long l, t3.c_2 continuationContext) {
        super(2, continuationContext);
        this.hint = l;
        this.host = agendaViewModel;
        this.eventId = j;
    }

    @Override
    public final t3.c_2 m(Object obj, t3.c_2 continuationContext) {
        AgendaViewModel viewModel = this.host;
        return new NearestEventLambda(this.eventId, viewModel, this.hint, continuationContext);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((NearestEventLambda) m((N3.u_2) obj, (t3.c_2) obj2)).o(p3.o_2.a);
    }

    // Occurrence de l'événement la plus proche de l'instant de référence, cherchée à ±2 jours.
    @Override
    public final Object o(Object obj) {
        a.a_2.K(obj);
        long id = this.eventId;
        AgendaViewModel self = this.host;
        Long anchorHint = this.hint;
        if (anchorHint == null) {
            // Sans instant de référence : début de l'événement.
            Evenement eventById = CalendarRepository.findEvent(self.appContext(), id);
            anchorHint = eventById != null ? Long.valueOf(eventById.dtstart) : null;
            if (anchorHint == null) {
                return null;
            }
        }
        long instant = anchorHint;
        // 172800000 ms is 2 × 24 × 3600 × 1000, so for an instant of 1,000,000,000,000 the query
        // runs from 999,827,200,000 to 1,000,172,800,000.
        Iterable listOccurrencesSync = CalendarRepository.queryOccurrences(self.appContext(), instant - 172800000L, instant + 172800000L, null, 48);
        ArrayList filtered = new ArrayList();
        for (Object candidate : listOccurrencesSync) {
            if (((Occurrence) candidate).evenementId == id) {
                filtered.add(candidate);
            }
        }
        Iterator iterator = filtered.iterator();
        // No matching occurrence gives null, and a single match is returned without computing any
        // distance.
        if (!iterator.hasNext()) {
            return null;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return next;
        }
        Occurrence occurrence2 = (Occurrence) next;
        long instantDiff = Math.abs(occurrence2.debutOrigine - instant);
        do {
            Object anchorFix = iterator.next();
            Occurrence occurrence3 = (Occurrence) anchorFix;
            long instantDiff2 = Math.abs(occurrence3.debutOrigine - instant);
            // Because the comparison is strict, ties go to the earlier-listed occurrence: with
            // instant 1000 and starts 900 then 1100, both at distance 100, the one at 900 is kept.
            if (instantDiff > instantDiff2) {
                occurrence2 = occurrence3;
                instantDiff = instantDiff2;
            }
        } while (iterator.hasNext());
        return occurrence2;
    }
}
