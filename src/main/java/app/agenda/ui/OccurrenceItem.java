package app.agenda.ui;

import app.agenda.calendar.EventOccurrence;

import java.time.LocalDate;

public final class OccurrenceItem extends DatedItem {
    public final EventOccurrence occurrence;

    public OccurrenceItem(EventOccurrence occ, LocalDate date) {
        // occ is checked before super because the label is built from it.
        D3.k_2.e(occ, "occ");
        // The label joins "o", the occurrence key, "@" and the date, so one occurrence on two
        // dates gets two labels.
        super("o" + occ.occurrenceKey() + "@" + date, date);
        this.occurrence = occ;
    }
}
