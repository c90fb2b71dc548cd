/*
 * Base for list entries that carry a date and a label, both fixed at construction.
 */
package app.agenda.ui;

import java.time.LocalDate;

public abstract class DatedItem {
    public final LocalDate date;
    public final String label;

    public DatedItem(String label, LocalDate date) {
        this.date = date;
        this.label = label;
    }
}
