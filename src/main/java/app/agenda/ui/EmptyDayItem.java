/*
 * Same shape as DayHeaderItem: a DatedItem subtype that passes label and date up unchanged.
 */
package app.agenda.ui;

import java.time.LocalDate;

public final class EmptyDayItem extends DatedItem {
    public EmptyDayItem(String label, LocalDate date) {
        super(label, date);
    }
}
