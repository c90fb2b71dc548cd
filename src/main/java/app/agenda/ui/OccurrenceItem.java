/*
 * Dated item for one occurrence, whose label joins "o", the occurrence key, "@" and the date's ISO
 * text.
 */
package app.agenda.ui;

import app.agenda.calendar.EventOccurrence;
import app.event2.Occurrence;

import java.time.LocalDate;

public final class OccurrenceItem extends DatedItem {
    public final EventOccurrence occurrence;
    public final Occurrence event;

    public OccurrenceItem(EventOccurrence occ, LocalDate date) {
        super("o" + occ.occurrenceKey() + "@" + date, date);
        D3.k_2.e(occ, "occ");
        this.occurrence = occ;
        // The cast throws ClassCastException unless occ also implements Occurrence.
        this.event = (Occurrence) occ;
    }
}
