package widgets.refresh;

import java.time.LocalDate;

/** The header of a later day ("Demain", "Jeudi 12"); a tap opens that day. */
public final class DayHeaderItem extends ListItem {
    public final String title;
    public final LocalDate date;

    public DayHeaderItem(String title, LocalDate date) {
        this.title = title;
        this.date = date;
    }
}
