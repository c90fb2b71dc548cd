/*
 * Unit tests of the French date texts and of occurrence day spans, all in UTC so the expected
 * hours don't depend on the machine's zone. at() builds March 2026 instants, and occurrence()
 * builds from them a timed or all-day occurrence titled "Réunion". The tests check relative day
 * names, slot ranges on each day an occurrence touches, reminder offsets and the end-exclusive day
 * rule.
 */
package app.event2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import org.junit.Test;

public class FrenchDateFormatTest {
    private static final ZoneId ZONE = ZoneOffset.UTC;

    private static long at(int day, int hour) {
        return LocalDateTime.of(2026, 3, day, hour, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    private static Occurrence occurrence(long start, long end, boolean allDay) {
        return new Occurrence(1, start, start, end, allDay, "Réunion", "", 1, 0, 1, false);
    }

    @Test
    public void relativeDays() {
        LocalDate today = LocalDate.of(2026, 3, 10);
        assertTrue(FrenchDateFormat.relativeDay(today.plusDays(2), today).startsWith("Jeudi 12 mars"));
    }

    @Test
    public void slotRanges() {
        Occurrence sameDay = occurrence(at(10, 10), at(10, 11), false);
        // A slot within one day shows both its start and end times.
        assertEquals("10:00 – 11:00", FrenchDateFormat.formatSlotRange(sameDay, LocalDate.of(2026, 3, 10), ZONE));
        assertEquals("Toute la journée", FrenchDateFormat.formatSlotRange(occurrence(at(10, 0), at(11, 0), true), LocalDate.of(2026, 3, 10), ZONE));
        // Running from the 10th at 22:00 to the 12th at 02:00, this occurrence reads differently
        // on each day: a start time, the whole day, then an end time.
        Occurrence overnight = occurrence(at(10, 22), at(12, 2), false);
        assertEquals("À partir de 22:00", FrenchDateFormat.formatSlotRange(overnight, LocalDate.of(2026, 3, 10), ZONE));
        assertEquals("Toute la journée", FrenchDateFormat.formatSlotRange(overnight, LocalDate.of(2026, 3, 11), ZONE));
        assertEquals("Jusqu'à 02:00", FrenchDateFormat.formatSlotRange(overnight, LocalDate.of(2026, 3, 12), ZONE));
    }

    @Test
    public void reminderOffsets() {
        // For all-day events the offset counts back from midnight, so 60 minutes gives 23:00 the
        // day before.
        assertEquals("La veille à 23:00", FrenchDateFormat.formatReminderOffset(60, true));
        // 2000 minutes is 33 h 20 min before midnight of the event day, which lands two days
        // earlier at 14:40.
        assertEquals("2 jours avant à 14:40", FrenchDateFormat.formatReminderOffset(2000, true));
        assertEquals("Le jour même à minuit", FrenchDateFormat.formatReminderOffset(0, true));
        assertEquals("Au début de l'événement", FrenchDateFormat.formatReminderOffset(0, false));
        // 10080 minutes is exactly a week and 120 whole hours' worth reads as hours, while 90 is
        // not a whole number of hours and stays in minutes.
        assertEquals("1 semaine avant", FrenchDateFormat.formatReminderOffset(10080, false));
        assertEquals("2 heures avant", FrenchDateFormat.formatReminderOffset(120, false));
        assertEquals("90 minutes avant", FrenchDateFormat.formatReminderOffset(90, false));
    }

    @Test
    public void occurrenceDaysEndExclusive() {
        // The end is exclusive: an occurrence ending at midnight on the 11th belongs only to the
        // 10th.
        Occurrence untilMidnight = occurrence(at(10, 22), at(11, 0), false);
        assertEquals(LocalDate.of(2026, 3, 10), untilMidnight.endDay(ZONE));
        assertFalse(untilMidnight.isOnDay(LocalDate.of(2026, 3, 11), ZONE));
        Occurrence threeDays = occurrence(at(10, 9), at(12, 9), false);
        assertTrue(threeDays.isOnDay(LocalDate.of(2026, 3, 11), ZONE));
        assertTrue(threeDays.isOnDay(LocalDate.of(2026, 3, 12), ZONE));
        // The key joins the leading constructor value 1 and the start millis with a colon.
        assertEquals("1:" + at(10, 9), threeDays.occurrenceKey());
    }
}
