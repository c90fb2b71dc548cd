/*
 * Robolectric tests of recurring events in the local calendar: a weekly series is inserted, one
 * date is changed, another is deleted, and then the whole series is deleted. titres() renders the
 * queried occurrences as "date title" strings, so each step can be compared with an exact list.
 * setUp() provides the calendar id that every insert uses.
 */
package app.event2;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.calendar.CalendarUtils;
import calendar.CalendarWriter;
import fr.telletia.agendamax.Ecran;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The local calendar data the agenda rests on: occurrences of a series, an event's rows, search patterns. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDataTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final LocalDate lundi = LocalDate.of(2026, 3, 2);
    private long agenda;

    @Before
    public void setUp() {
        agenda = Ecran.appareil(true);
    }

    /**
     * Every inserted event runs from 09:00 to 10:00 on the given day in the setUp calendar.
     */
    private long inserer(String titre, LocalDate jour, String rrule, List rappels, List participants) {
        return CalendarWriter.insert(app, new Saisie(agenda, titre, false, jour, LocalTime.of(9, 0), jour, LocalTime.of(10, 0),
                "", "", rrule, rappels, participants));
    }

    private List<String> titres(LocalDate du, LocalDate au) {
        ZoneId zone = ZoneId.systemDefault();
        List<String> titres = new ArrayList<>();
        // The range runs from local midnight of du to local midnight of au, so au itself is left
        // out: titres(lundi, lundi + 3 weeks) covers the first three Mondays.
        for (Occurrence o : CalendarRepository.queryOccurrences(app, du.atStartOfDay(zone).toInstant().toEpochMilli(),
                au.atStartOfDay(zone).toInstant().toEpochMilli(), null, 16)) {
            titres.add(o.startDay(zone) + " " + o.titre);
        }
        return titres;
    }

    @Test
    public void seriesOccurrencesWithAnExceptionThenOneDateAndTheWholeSeriesDeleted() {
        long id = inserer("Yoga", lundi, "FREQ=WEEKLY;COUNT=4", Collections.emptyList(), Collections.emptyList());
        Evenement serie = CalendarRepository.findEvent(app, id);
        // The test relies on this list being in date order, with index 1 being the second Monday.
        List<Occurrence> occurrences = CalendarRepository.queryOccurrences(app, 0, Long.MAX_VALUE, null, 16);
        // The second week moves to another title for that date only.
        CalendarWriter.update(app, serie, occurrences.get(1), new Saisie(agenda, "Yoga (salle B)", false, lundi.plusWeeks(1),
                LocalTime.of(9, 0), lundi.plusWeeks(1), LocalTime.of(10, 0), "", "", null, Collections.emptyList(),
                Collections.emptyList()), EventScope.CETTE_DATE);
        // The fourth Monday lies outside [lundi, lundi + 3 weeks[, so three titles are expected.
        assertEquals(Arrays.asList(lundi + " Yoga", lundi.plusWeeks(1) + " Yoga (salle B)", lundi.plusWeeks(2) + " Yoga"),
                titres(lundi, lundi.plusWeeks(3)));

        CalendarUtils.deleteEvent(app, serie, occurrences.get(2), EventScope.CETTE_DATE);
        // Deleting the third date leaves three of the four weeks within the wider range.
        assertEquals(3, titres(lundi, lundi.plusWeeks(4)).size());
        // TOUTES, given the first occurrence, deletes the series itself.
        CalendarUtils.deleteEvent(app, serie, occurrences.get(0), EventScope.TOUTES);
        // The series goes with its exceptions.
        assertEquals(Collections.emptyList(), titres(lundi, lundi.plusWeeks(4)));
    }
}
