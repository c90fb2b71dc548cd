/*
 * Robolectric tests of the Google import: calendars and events are added to the TestServer,
 * fetchAgendas() or sync() pulls them in, and the test reads back the rows written through the
 * CalendarContract provider registered in setUp. rows() turns any query into ContentValues, so
 * columns are checked by name. The tests check how calendar fields become Android calendars and
 * how event times, status, reminders, attendees and conference links become event rows. They also
 * check that a later sync applies changes and removals, and that a repeating event arrives as
 * separate occurrences tied to its series id.
 */
package app.galvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import app.event2.AccountInfo;
import app.microsoft.RelaySync;
import app.sync.GalviNexState;
import fr.telletia.agendamax.AgendaMax;
import standin.CalendarProvider;
import standin.TestServer;

/** The Google side: agendas, event import, sync, relay watch, against the stand-in server and provider. */
@RunWith(RobolectricTestRunner.class)
public class GoogleCalendarSyncTest {
    private static final String ADRESSE = "user@mail.example";
    private final Application app = ApplicationProvider.getApplicationContext();
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        String base = server.start();
        // The Google API and the relay both point at the same server base.
        AgendaMax.serveurEssai = base;
        RelaySync.adresse = base;
        // Registers CalendarProvider under the real CalendarContract authority, so code using
        // CalendarContract URIs reaches it.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        // Both calendar permissions are granted so that reading and writing the provider is
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // What the connection leaves (TaskRunner kind 15 in test mode)
        app.getSharedPreferences("google", 0).edit().putString("adresse", ADRESSE).putString("code_relais", "essai").apply();
    }

    @After
    public void tearDown() {
        server.stop();
        AgendaMax.serveurEssai = "";
        RelaySync.adresse = "";
    }

    private static String at(long offsetHours) {
        // Whole-hour instants relative to now give exact ISO strings to compare; at(24) is the
        // current hour, tomorrow.
        return Instant.now().truncatedTo(ChronoUnit.HOURS).plus(offsetHours, ChronoUnit.HOURS).toString();
    }

    private List<ContentValues> rows(android.net.Uri uri, String selection, String... args) {
        List<ContentValues> list = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(uri, null, selection, args, null)) {
            // Each row is copied out before the try block closes the cursor.
            while (c.moveToNext()) {
                ContentValues v = new ContentValues();
                android.database.DatabaseUtils.cursorRowToContentValues(c, v);
                list.add(v);
            }
        }
        return list;
    }

    /** Connect: the calendar list becomes read-only calendars of the Android account; the state shows it. */
    @Test
    public void agendasAppearAsCalendars() throws Exception {
        server.addGoogleCalendar(new JSONObject().put("id", ADRESSE).put("summary", "Perso").put("primary", true)
                .put("backgroundColor", "#9fe1e7"));
        server.addGoogleCalendar(new JSONObject().put("summary", "Club").put("summaryOverride", "Le club").put("accessRole", "reader"));

        // A null return is a sync without error, as the later assertions expect.
        assertNull(GoogleCalendarSync.fetchAgendas(app));

        // The primary calendar's id, the address, becomes the Android account name.
        assertEquals(ADRESSE, AccountManager.get(app).getAccountsByType(AccountInfo.TYPE_GOOGLE)[0].name);
        List<ContentValues> agendas = rows(CalendarContract.Calendars.CONTENT_URI, "account_type = ?", AccountInfo.TYPE_GOOGLE);
        assertEquals(2, agendas.size());
        // Row order is not relied on: the primary is the row whose cal_sync1 holds the address.
        ContentValues perso = agendas.get(0).getAsString("cal_sync1").equals(ADRESSE) ? agendas.get(0) : agendas.get(1);
        assertEquals("Perso", perso.getAsString("calendar_displayName"));
        // "#9fe1e7" becomes an ARGB int with full alpha, 0xFF9FE1E7.
        assertEquals(0xFF9FE1E7, (int) perso.getAsInteger("calendar_color"));
        // Even the primary calendar is stored with read-only access.
        assertEquals(CalendarContract.Calendars.CAL_ACCESS_READ, (int) perso.getAsInteger("calendar_access_level"));
        // The label shows the summaryOverride "Le club" rather than the summary "Club".
        assertEquals("Le club, Perso", Agenda.label(app, GoogleAgendaLabels.INSTANCE));

        GalviNexState state = GoogleCalendarSync.state(app, false);
        // After a fetch the state reports the account configured and connected, with a last sync
        // time.
        assertTrue(state.configure && state.connecte && state.derniere > 0);
        assertNull(state.erreur);
    }

    /** Import: times, reminders (own and the calendar's), attendees, Meet link; then a change and a cancellation. */
    @Test
    public void eventsImportThenUpdatesAndCancellations() throws Exception {
        // The calendar's default popup reminder is 30 minutes; events without their own reminders
        // take it.
        String cal = server.addGoogleCalendar(new JSONObject().put("id", ADRESSE).put("primary", true)
                .put("defaultReminders", new JSONArray().put(new JSONObject().put("method", "popup").put("minutes", 30))));
        // This event overrides the default with 15 minutes, is tentative and transparent, has a
        // declined self attendee, and has both a phone and a video entry point.
        String reunion = server.addGoogleEvent(cal, new JSONObject().put("summary", "Réunion").put("description", "<p>Ordre du jour</p>")
                .put("start", new JSONObject().put("dateTime", at(24))).put("end", new JSONObject().put("dateTime", at(25)))
                .put("status", "tentative").put("transparency", "transparent")
                .put("reminders", new JSONObject().put("useDefault", false)
                        .put("overrides", new JSONArray().put(new JSONObject().put("method", "popup").put("minutes", 15))))
                .put("organizer", new JSONObject().put("email", "chef@mail.example"))
                .put("attendees", new JSONArray()
                        .put(new JSONObject().put("email", "chef@mail.example").put("organizer", true).put("responseStatus", "accepted"))
                        .put(new JSONObject().put("email", "alias@mail.example").put("self", true).put("responseStatus", "declined")))
                .put("conferenceData", new JSONObject().put("entryPoints", new JSONArray()
                        .put(new JSONObject().put("entryPointType", "phone").put("uri", "tel:+33"))
                        .put(new JSONObject().put("entryPointType", "video").put("uri", "https://meet.example/abc")))));
        String conge = server.addGoogleEvent(cal, new JSONObject().put("summary", "Congé")
                .put("start", new JSONObject().put("date", LocalDate.now().plusDays(3).toString()))
                .put("end", new JSONObject().put("date", LocalDate.now().plusDays(4).toString())));

        assertNull(GoogleCalendarSync.fetchAgendas(app));

        ContentValues ev = rows(CalendarContract.Events.CONTENT_URI, "_sync_id = ?", reunion).get(0);
        assertEquals("Réunion", ev.getAsString("title"));
        // The HTML tags are stripped, and only the video entry point is appended; the phone link
        // is not.
        assertEquals("Ordre du jour\n\nRéunion en ligne : https://meet.example/abc", ev.getAsString("description"));
        assertEquals(Instant.parse(at(24)).toEpochMilli(), (long) ev.getAsLong("dtstart"));
        // Tentative is stored as STATUS_TENTATIVE (0) and transparent as AVAILABILITY_FREE (1).
        assertEquals(0, (int) ev.getAsInteger("eventStatus"));
        assertEquals(1, (int) ev.getAsInteger("availability"));
        // The attendee marked self declined, so the event's own attendee status is declined.
        assertEquals(CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED, (int) ev.getAsInteger("selfAttendeeStatus"));
        String id = ev.getAsString("_id");
        // Only the event's own 15 minutes is stored, not the calendar's 30-minute default.
        assertEquals(15, (int) rows(CalendarContract.Reminders.CONTENT_URI, "event_id = ?", id).get(0).getAsInteger("minutes"));
        List<ContentValues> participants = rows(CalendarContract.Attendees.CONTENT_URI, "event_id = ?", id);
        assertEquals(2, participants.size());
        ContentValues allDay = rows(CalendarContract.Events.CONTENT_URI, "_sync_id = ?", conge).get(0);
        assertEquals(1, (int) allDay.getAsInteger("allDay"));
        // The all-day event spans one date to the next, stored as exactly 86,400,000 ms.
        assertEquals(86400000L, allDay.getAsLong("dtend") - allDay.getAsLong("dtstart"));
        // Having no reminders of its own, the all-day event takes the calendar's 30-minute
        // default.
        assertEquals(30, (int) rows(CalendarContract.Reminders.CONTENT_URI, "event_id = ?", allDay.getAsString("_id")).get(0).getAsInteger("minutes"));

        // Changed and removed on Google's side; the next sync brings both
        JSONObject change = server.googleEvent(cal, reunion).put("summary", "Réunion déplacée");
        // The modified event is put back on the server under the same id.
        server.addGoogleEvent(cal, change);
        server.removeGoogleEvent(cal, conge);
        // sync() applies the change and the removal to the rows already imported.
        assertNull(GoogleCalendarSync.sync(app));

        assertEquals("Réunion déplacée", rows(CalendarContract.Events.CONTENT_URI, "_sync_id = ?", reunion).get(0).getAsString("title"));
        assertTrue(rows(CalendarContract.Events.CONTENT_URI, "_sync_id = ?", conge).isEmpty());
        // The meeting still has a single reminder row, so the update replaced its reminders rather
        // than adding to them.
        assertEquals(1, rows(CalendarContract.Reminders.CONTENT_URI, "event_id = ?", id).size());
    }

    /** Repeating events come in as their occurrences, which keep the series id for the recurrence text. */
    @Test
    public void seriesImportAsOccurrences() throws Exception {
        String cal = server.addGoogleCalendar(new JSONObject().put("id", ADRESSE).put("primary", true));
        String serie = server.addGoogleEvent(cal, new JSONObject().put("summary", "Sport")
                .put("start", new JSONObject().put("dateTime", at(2)).put("timeZone", "UTC"))
                .put("end", new JSONObject().put("dateTime", at(3)).put("timeZone", "UTC"))
                .put("recurrence", new JSONArray().put("RRULE:FREQ=WEEKLY;COUNT=3")));

        assertNull(GoogleCalendarSync.fetchAgendas(app));

        // Occurrences are found by the series id in sync_data2; each is marked "occurrence" in
        // sync_data3 and stored without an rrule.
        List<ContentValues> occurrences = rows(CalendarContract.Events.CONTENT_URI, "sync_data2 = ?", serie);
        assertEquals(3, occurrences.size());
        assertEquals("occurrence", occurrences.get(0).getAsString("sync_data3"));
        assertNull(occurrences.get(0).getAsString("rrule"));
        // The rule text comes from the series' recurrence field, fetched separately from the
        // server.
        assertEquals("FREQ=WEEKLY;COUNT=3", GoogleCalendarHelper.parseRecurrence(
                CalendarApi.getJson(app, CalendarApi.calendarPath(cal) + "/events/" + serie + "?fields=recurrence", null)));
    }
}
