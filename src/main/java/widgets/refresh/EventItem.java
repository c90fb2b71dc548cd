package widgets.refresh;

import app.event2.Occurrence;

import java.time.LocalDate;

/** An occurrence listed under the day date (an event over several days is listed on each). */
public final class EventItem extends ListItem {
    public final Occurrence occurrence;
    public final LocalDate date;

    public EventItem(Occurrence occurrence, LocalDate date) {
        this.occurrence = occurrence;
        this.date = date;
    }
}
