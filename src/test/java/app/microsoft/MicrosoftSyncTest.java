/*
 * Exercises the Microsoft calendar sync under Robolectric against a local TestServer, so every
 * test starts with an account already connected. setUp points the app's test-server and relay
 * addresses at that server, registers a calendar provider, grants calendar permissions, creates
 * one server calendar and stores an encrypted refresh value. Tests seed server events or local
 * provider rows, call MicrosoftCalendarSync.sync, then compare the provider through rows() or the
 * server's recorded events and calls. The two static addresses are shared across tests, which is
 * why tearDown empties them after stopping the server. One test drives GraphClient against its own
 * HttpServer, and another checks only the recurrence mapping.
 */
package app.microsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.event2.Saisie;
import app.sync.MicrosoftSyncState;
import calendar.CalendarWriter;
import fr.telletia.agendamax.AgendaMax;
import standin.AndroidKeyStore;
import standin.CalendarProvider;
import standin.TestServer;

/** The Microsoft driver: test account, agendas, events both ways, state, relay watch. */
@RunWith(RobolectricTestRunner.class)
public class MicrosoftSyncTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private TestServer server;
    /**
     * Server id of the calendar made in setUp; every server event in these tests is added to it.
     */
    private String calendar;
    /**
     * Three days from now, fixed per test instance; every event body and Saisie uses it, and its
     * weekday decides the BYDAY code expected for the weekly series.
     */
    private final LocalDate day = LocalDate.now().plusDays(3);

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        String base = server.start();
        // Both static addresses must point at this server before connect() and any sync; tearDown
        // resets them so later tests do not reach a stopped server.
        AgendaMax.serveurEssai = base;
        RelaySync.adresse = base;
        // Registers CalendarProvider under the real CalendarContract authority, so the resolver
        // queries here and the sync's writes land in the same in-memory provider.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Installed before connect(), which calls TokenCipher.encrypt.
        AndroidKeyStore.install();
        // Created first, so it is the agenda that calendarRow() later reads at index 0.
        calendar = server.addMicrosoftCalendar(new JSONObject().put("name", "Calendrier"));
        connect();
    }

    @After
    public void tearDown() {
        server.stop();
        AgendaMax.serveurEssai = "";
        RelaySync.adresse = "";
    }

    // The test account as the connect action stores it in test mode
    private void connect() throws Exception {
        // Stores the encrypted refresh value, the account address and a display name in the
        // "microsoft" preferences; apply() updates the in-memory preferences at once, so a sync
        // right after sees the account. errorsAreKeptUntilASyncSucceeds clears these keys and
        // calls this again.
        app.getSharedPreferences("microsoft", 0).edit().putString("renouvellement", TokenCipher.encrypt("essai"))
                .putString("adresse", TestServer.MICROSOFT_ADDRESS).putString("nom", "Compte d'essai").apply();
    }

    private JSONObject event(String subject, int hour) throws Exception {
        // For hour 9 this gives day + "T09:00" and an end at "T10:00"; the hour must stay within 0
        // to 22, since LocalTime.of(hour + 1, 0) throws at 24.
        String start = day + "T" + LocalTime.of(hour, 0);
        return new JSONObject().put("subject", subject).put("start", new JSONObject().put("dateTime", start).put("timeZone", "UTC"))
                .put("end", new JSONObject().put("dateTime", day + "T" + LocalTime.of(hour + 1, 0)).put("timeZone", "UTC"));
    }

    // title|sync_data2|selfAttendeeStatus of the provider's events, sorted
    private List<String> rows() {
        // Only rows with deleted = 0 count, so rows that are only flagged deleted drop out; a null
        // sync_data2 prints as "null". Sorting makes the comparison independent of insert order,
        // for example "Point|null|1" before "Stand-up|<series id>|1".
        List<String> rows = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{"title", "sync_data2", "selfAttendeeStatus"}, "deleted = 0", null, null)) {
            while (c.moveToNext()) rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getInt(2));
        }
        Collections.sort(rows);
        return rows;
    }

    private long calendarRow() {
        // Index 0 is the calendar created in setUp.
        return AccountHelper.listAgendas(app).get(0).id;
    }

    private long eventRow(String title) {
        // The first row with that title; if none matches, moveToFirst fails and getLong throws.
        try (Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{"_id"}, "title = ?",
                new String[]{title}, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /** Connect in test mode: the agendas become calendars of the account fr.telletia.agendamax, and the state says connected. */
    @Test
    public void agendasBecomeCalendarsOfTheAccount() throws Exception {
        // A second calendar that cannot be edited and has another owner; it must come back with
        // read access, while the setUp calendar gets owner access.
        server.addMicrosoftCalendar(new JSONObject().put("name", "Équipe").put("canEdit", false)
                .put("owner", new JSONObject().put("address", "chef@test.example")));
        // A null return means success, and a string is the error text, as
        // errorsAreKeptUntilASyncSucceeds shows.
        assertNull(MicrosoftCalendarSync.fetchAgendas(app));
        assertEquals(TestServer.MICROSOFT_ADDRESS, AccountHelper.findAccount(app).name);
        assertEquals("Calendrier, Équipe", AccountHelper.label(app, MicrosoftAgendaLabels.INSTANCE));
        assertEquals(CalendarContract.Calendars.CAL_ACCESS_OWNER, AccountHelper.listAgendas(app).get(0).accessLevel);
        assertEquals(CalendarContract.Calendars.CAL_ACCESS_READ, AccountHelper.listAgendas(app).get(1).accessLevel);
        MicrosoftSyncState state = AccountHelper.state(app, false);
        assertTrue(state.connecte);
        assertEquals(TestServer.MICROSOFT_ADDRESS, state.adresse);
    }

    /** "Synchroniser": server events arrive as one row per occurrence with the series id, and later changes follow (delta). */
    @Test
    public void serverChangesArriveAfterSync() throws Exception {
        String single = server.addMicrosoftEvent(calendar, event("Point", 9));
        // A daily series limited to three occurrences: it must become three provider rows, each
        // carrying the series id in sync_data2, while the single event has none.
        String series = server.addMicrosoftEvent(calendar, event("Stand-up", 8).put("recurrence", new JSONObject(
                "{pattern:{type:'daily',interval:1},range:{type:'numbered',startDate:'" + day + "',numberOfOccurrences:3}}")));
        assertNull(MicrosoftCalendarSync.sync(app, false));
        assertEquals(Arrays.asList("Point|null|1", "Stand-up|" + series + "|1", "Stand-up|" + series + "|1", "Stand-up|" + series + "|1"), rows());

        // Re-adding with the same id replaces that event on the server; the next sync must rename
        // and move it, and removing the series must delete all three of its rows.
        server.addMicrosoftEvent(calendar, event("Point reporté", 11).put("id", single));
        server.removeMicrosoftEvent(series);
        assertNull(MicrosoftCalendarSync.sync(app, false));
        assertEquals(Collections.singletonList("Point reporté|null|1"), rows());
        assertTrue(AccountHelper.state(app, false).derniere > 0);
    }

    /** Envois: an event created in the app, a recurring one, an answer, an edit and a delete reach Graph. */
    @Test
    public void localChangesReachTheServer() throws Exception {
        // An event organised by another address with the account as a required attendee; after the
        // first sync its row shows the account as only invited.
        String invitation = server.addMicrosoftEvent(calendar, event("Invitation", 14).put("organizer",
                new JSONObject().put("emailAddress", new JSONObject().put("address", "chef@test.example")))
                .put("attendees", new org.json.JSONArray().put(new JSONObject().put("type", "required")
                        .put("emailAddress", new JSONObject().put("address", TestServer.MICROSOFT_ADDRESS)))));
        assertNull(MicrosoftCalendarSync.sync(app, true));
        assertEquals(Collections.singletonList("Invitation|null|" + CalendarContract.Attendees.ATTENDEE_STATUS_INVITED), rows());

        // Saisie carries the calendar, title, times, location, description, rule (null here),
        // reminders and attendees; the assertions below expect the location, the 30-minute
        // reminder and the attendee to reach the server event.
        CalendarWriter.insert(app, new Saisie(calendarRow(), "Réunion", false, day, LocalTime.of(9, 0), day, LocalTime.of(10, 0),
                "Salle 2", "Ordre du jour", null, Collections.singletonList(30), Collections.singletonList("bob@test.example")));
        CalendarWriter.insert(app, new Saisie(calendarRow(), "Sport", false, day, LocalTime.of(18, 0), day, LocalTime.of(19, 0),
                "", "", "FREQ=WEEKLY;COUNT=2", Collections.emptyList(), Collections.emptyList()));
        // Marking the account's own attendee row as accepted is what must turn into a POST to the
        // event's accept path.
        ContentValues accept = new ContentValues();
        accept.put("attendeeStatus", CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED);
        app.getContentResolver().update(CalendarContract.Attendees.CONTENT_URI, accept, "event_id = ? AND attendeeEmail = ?",
                new String[]{String.valueOf(eventRow("Invitation")), TestServer.MICROSOFT_ADDRESS});
        assertNull(MicrosoftCalendarSync.sync(app, true));

        JSONObject created = null;
        JSONObject sport = null;
        for (JSONObject e : server.microsoftEvents(calendar)) {
            if (e.optString("subject").equals("Réunion")) created = e;
            if (e.optString("subject").equals("Sport")) sport = e;
        }
        assertEquals("Salle 2", created.getJSONObject("location").getString("displayName"));
        assertEquals(30, created.getInt("reminderMinutesBeforeStart"));
        assertEquals("bob@test.example", created.getJSONArray("attendees").getJSONObject(0).getJSONObject("emailAddress").getString("address"));
        // getValue() runs from 1 for Monday, so a Wednesday reads WEEKDAY_CODES at index 2; the
        // weekly rule sent without BYDAY must read back with the start day added.
        assertEquals("FREQ=WEEKLY;BYDAY=" + EventJson.WEEKDAY_CODES.get(day.getDayOfWeek().getValue() - 1) + ";COUNT=2",
                EventJson.buildRecurrence(sport.getJSONObject("recurrence")));
        // After sending, the local Sport row carries the id Graph gave the new series.
        assertTrue(rows().contains("Sport|" + sport.getString("id") + "|1"));
        assertTrue(rows().contains("Invitation|null|" + CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED));

        ContentValues title = new ContentValues();
        title.put("title", "Réunion déplacée");
        // Plain content URIs, not sync-adapter ones, so the rename and the delete go through the
        // app's normal write path and are sent on the next sync.
        app.getContentResolver().update(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventRow("Réunion")), title, null, null);
        app.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventRow("Invitation")), null, null);
        assertNull(MicrosoftCalendarSync.sync(app, true));
        assertEquals("Réunion déplacée", server.microsoftEvent(created.getString("id")).getString("subject"));
        List<String> calls = new ArrayList<>();
        // Each recorded change becomes "METHOD path", so both the accept and the delete can be
        // checked by exact string.
        for (JSONObject change : server.microsoftChanges()) calls.add(change.getString("method") + " " + change.getString("path"));
        assertTrue(calls.toString(), calls.contains("POST me/events/" + invitation + "/accept"));
        assertTrue(calls.toString(), calls.contains("DELETE me/events/" + invitation));
    }

    /** The state line: an error is kept and shown until a sync succeeds; a Graph refusal gives its status. */
    @Test
    public void errorsAreKeptUntilASyncSucceeds() throws Exception {
        // With the refresh value gone, sync must fail with the not-connected text and store it as
        // the state's error.
        app.getSharedPreferences("microsoft", 0).edit().clear().apply();
        assertEquals("Compte Microsoft non connecté", MicrosoftCalendarSync.sync(app, true));
        MicrosoftSyncState state = AccountHelper.state(app, false);
        assertFalse(state.connecte);
        assertEquals("Compte Microsoft non connecté", state.erreur);

        connect();
        // A successful sync clears the stored error.
        assertNull(MicrosoftCalendarSync.sync(app, true));
        assertNull(AccountHelper.state(app, false).erreur);
        // Through the sync-adapter URI for the account, the calendar's server id becomes one the
        // server does not know, and cal_sync2 is cleared, so the sync of that calendar alone
        // (third argument) gets a 404 from Graph.
        ContentValues lost = new ContentValues();
        lost.put("cal_sync1", "disparu");
        lost.putNull("cal_sync2");
        app.getContentResolver().update(AccountHelper.syncAdapterUri(CalendarContract.Calendars.CONTENT_URI, AccountHelper.findAccount(app)),
                lost, null, null);
        assertTrue(MicrosoftCalendarSync.sync(app, false, "disparu").startsWith("Microsoft 404"));
        assertTrue(AccountHelper.state(app, false).erreur.startsWith("Microsoft 404"));
    }

    /** Graph client: a refused token is asked again once, a 503 waits for Retry-After, then the answer is read. */
    @Test
    public void graphRetriesAfterRefusalAndBusyServer() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Port 0 lets the system pick a free port. The handler answers 401 on the first call, 503
        // with Retry-After of one second on the second, then 200 with an empty list.
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        busy.createContext("/", ex -> {
            int n = calls.incrementAndGet();
            byte[] body = "{\"value\":[]}".getBytes(StandardCharsets.UTF_8);
            if (n == 2) ex.getResponseHeaders().set("Retry-After", "1");
            ex.sendResponseHeaders(n == 1 ? 401 : n == 2 ? 503 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        busy.start();
        try {
            long start = System.currentTimeMillis();
            JSONObject answer = GraphClient.get(app, "http://127.0.0.1:" + busy.getAddress().getPort() + "/me/calendars");
            assertEquals(0, answer.getJSONArray("value").length());
            // Three calls prove one retry after the refusal and one after the busy answer; at
            // least 1000 ms elapsed proves the Retry-After wait.
            assertEquals(3, calls.get());
            assertTrue(System.currentTimeMillis() - start >= 1000);
        } finally {
            busy.stop(0);
        }
    }

    /** Recurrence mapping both ways: an app rule becomes a Graph pattern that reads back as the same rule. */
    @Test
    public void recurrenceMapsBothWays() throws Exception {
        // Each rule must survive app rule to Graph pattern and back unchanged, with the same start
        // date for all; together they cover interval, count, until, last weekday of the month,
        // BYSETPOS, yearly BYMONTH and a fixed month day.
        for (String rule : new String[]{"FREQ=WEEKLY;BYDAY=MO,WE;INTERVAL=2;COUNT=4", "FREQ=MONTHLY;BYDAY=-1FR;UNTIL=20261231",
                "FREQ=MONTHLY;BYDAY=MO,TU,WE,TH,FR;BYSETPOS=1", "FREQ=YEARLY;BYMONTH=3;BYDAY=2SU", "FREQ=MONTHLY;BYMONTHDAY=15"}) {
            assertEquals(rule, EventJson.buildRecurrence(MicrosoftCalendarSync.recurrence(rule, LocalDate.of(2026, 3, 8))));
        }
        // An hourly rule has no Graph pattern, and an hourly pattern has no rule, so both
        // directions return null.
        assertNull(MicrosoftCalendarSync.recurrence("FREQ=HOURLY", LocalDate.of(2026, 3, 8)));
        assertNull(EventJson.buildRecurrence(new JSONObject("{pattern:{type:'hourly'}}")));
    }
}
