package app.agenda.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Reminder offsets (minutes before the event) the event form offers. TIMED are those of the
 * settings' default reminder choice; ALL_DAY count back from the day's midnight: that midnight, the
 * day before at 09:00, two days before at 09:00 and one week before at 09:00.
 */
public final class ReminderOptions {
    public static final List<Integer> TIMED = Arrays.asList(0, 5, 10, 15, 30, 60, 1440);
    public static final List<Integer> ALL_DAY = Arrays.asList(0, 900, 2340, 9540);

    private ReminderOptions() {
    }
}
