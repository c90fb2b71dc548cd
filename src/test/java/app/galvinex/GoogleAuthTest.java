/*
 * Robolectric tests of Google authorisation and of CalendarApi's error handling, run against the
 * TestServer started for each test. AuthClient.accorde decides whether access is granted and
 * GoogleAuth.accessToken holds the cached token; setUp and tearDown reset both, together with the
 * server address override, so no state carries between tests. The tests cover the consent round
 * trip, the timeline after access is lost with its incident log and reconnect notification,
 * renewal of a refused token, retries and the incident log's order and size.
 */
package app.galvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import authclient.AuthClient;
import authclient.ConsentActivity;
import errors.AuthException;
import fr.telletia.agendamax.AgendaMax;
import outcome.Incident;
import standin.TestServer;

/** Google authorisation (connect), access loss and its incidents, and CalendarApi's retries. */
@RunWith(RobolectricTestRunner.class)
public class GoogleAuthTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final SharedPreferences google = app.getSharedPreferences("google", 0);
    private TestServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        base = server.start();
        AuthClient.accorde = false;
        GoogleAuth.accessToken = null;
        // Every test starts with an account address saved in the "google" preferences.
        google.edit().putString("adresse", "user@mail.example").apply();
    }

    @After
    public void tearDown() {
        server.stop();
        // Undoes the server address override set by retriesAndForbidden.
        AgendaMax.serveurEssai = "";
        AuthClient.accorde = false;
        GoogleAuth.accessToken = null;
    }

    /** Connect: a resolution first; once its screen grants the access, a token. */
    @Test
    public void connectThroughConsentScreen() throws Exception {
        AuthResult first = GoogleAuth.requestAuthorization(app);
        assertTrue(first instanceof AuthPendingIntent);

        // The pending intent wraps the consent screen's launch intent; building that activity acts
        // out the user granting access.
        Intent consent = shadowOf(((AuthPendingIntent) first).intent).getSavedIntent();
        // The consent screen (a stand-in) grants the access.
        Robolectric.buildActivity(ConsentActivity.class, consent).setup();

        AuthResult second = GoogleAuth.requestAuthorization(app);
        // Only after consent does the same call return a success with a token.
        assertEquals("essai", ((AuthSuccess) second).result.idToken);
    }

    /** Access lost: an incident at once, the reconnect request and notification after 30 min, all cleared on return. */
    @Test
    public void accessLossIncidentThenReconnectNotification() throws Exception {
        String url = base + "users/me/calendarList";
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        try {
            // Access is not granted, so this first failure throws AuthException and records an
            // incident straight away.
            CalendarApi.getJson(app, url, null);
            fail();
        } catch (AuthException e) {
            assertEquals("Google demande de repasser par son \u00e9cran", GoogleAuth.readIncidents(app).get(0).cause);
        }
        // No notification yet under id 2, the id that Helpers.notifyEvent posts with.
        assertNull(shadowOf(nm).getNotification(2));

        // Backdating the loss to 31 minutes ago crosses the 30-minute threshold, so the next
        // failure escalates to ReconnectRequiredException, sets the flag and posts the
        // notification.
        google.edit().putLong("sans_acces_depuis", System.currentTimeMillis() - 31 * 60000L).apply();
        try {
            CalendarApi.getJson(app, url, null);
            fail();
        } catch (ReconnectRequiredException e) {
            assertTrue(google.getBoolean("a_reconnecter", false));
        }
        assertNotNull(shadowOf(nm).getNotification(2));

        // Once access is granted again, one successful call clears the flag and the notification
        // and marks the newest incident restored.
        AuthClient.accorde = true;
        CalendarApi.getJson(app, url, null);
        assertFalse(google.contains("a_reconnecter"));
        assertNull(shadowOf(nm).getNotification(2));
        assertTrue((Boolean) GoogleAuth.readIncidents(app).get(0).restored);
    }

    /** A refused token is dropped and renewed once, without an incident. */
    @Test
    public void refusedTokenIsRenewed() throws Exception {
        AuthClient.accorde = true;
        GoogleAuth.accessToken = "perime";
        // An unexpired token is cached, so the request goes out with it first, and the server's
        // refusal is what triggers renewal.
        GoogleAuth.tokenExpiry = System.currentTimeMillis() + 3600000L;

        assertNotNull(CalendarApi.getJson(app, base + "users/me/calendarList", null).optJSONArray("items"));
        assertEquals("essai", GoogleAuth.accessToken);
        // A renewal that succeeds records no incident.
        assertTrue(GoogleAuth.readIncidents(app).isEmpty());
    }

    /** 503 is retried after a pause; a 403 that is no rate limit fails at once. */
    @Test
    public void retriesAndForbidden() throws Exception {
        // The server answers 503, then 200, then 403, using one code per request.
        Deque<Integer> codes = new ArrayDeque<>(List.of(503, 200, 403));
        int[] calls = {0};
        // Port 0 lets the system pick a free port, which is read back for the address below.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            calls[0]++;
            int code = codes.poll();
            // Only the 403 carries an error reason, "forbidden", which is not a rate-limit reason.
            byte[] body = (code == 403 ? "{\"error\":{\"errors\":[{\"reason\":\"forbidden\"}]}}" : "{}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        // The relative path "calendars/primary" reaches this server because of this override, as
        // the call counts show.
        AgendaMax.serveurEssai = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try {
            assertNotNull(CalendarApi.getJson(app, "calendars/primary", null));
            // Two calls: the 503 and its retry.
            assertEquals(2, calls[0]);
            try {
                CalendarApi.getJson(app, "calendars/primary", null);
                fail();
            } catch (HttpErrorException e) {
                assertEquals(403, e.code);
            }
            // The 403 costs a single call and is not retried.
            assertEquals(3, calls[0]);
        } finally {
            http.stop(0);
        }
    }

    /** The log keeps the five newest incidents, newest first; a return marks the newest one restored. */
    @Test
    public void incidentLogOrder() throws Exception {
        // Each round records an incident and then clears it, which marks it restored, so six
        // restored incidents come before cause 7.
        for (int i = 1; i <= 6; i++) {
            GoogleAuth.recordIncident(app, "cause " + i, false);
            GoogleAuth.clearIncidents(app);
        }
        GoogleAuth.recordIncident(app, "cause 7", false);

        List<Incident> incidents = GoogleAuth.readIncidents(app);
        // Seven are recorded and five kept, causes 7 down to 3, so causes 1 and 2 are dropped.
        assertEquals(5, incidents.size());
        assertEquals("cause 7", incidents.get(0).cause);
        assertFalse((Boolean) incidents.get(0).restored);
        assertEquals("cause 6", incidents.get(1).cause);
        assertTrue((Boolean) incidents.get(1).restored);
        assertEquals("cause 3", incidents.get(4).cause);
    }
}
