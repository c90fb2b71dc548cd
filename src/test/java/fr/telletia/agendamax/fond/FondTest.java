/*
 * Runs background work the way the system starts it: jobs through a built JobService's onStartJob,
 * broadcasts to the manifest's receivers, and pushes through the test server to the messaging
 * service. setUp points the app's static server addresses at a fresh local TestServer, installs
 * the key store and creates the default local agenda; tearDown resets the addresses. Helpers seed
 * provider events with reminders and read back titles, notifications and alarms. Before assertions
 * they wait on SyncTrigger.executor so that work handed off by receivers has run. The tests cover
 * pushes per account, the relay watch and its alert, rescheduling after a reboot, and the reminder
 * timing rules.
 */
package fr.telletia.agendamax.fond;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.CalendarContract;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.galvinex.GoogleCalendarSync;
import app.microsoft.MicrosoftCalendarSync;
import app.microsoft.RelaySync;
import app.microsoft.TokenCipher;
import app.scheduling.SynchroScheduler;
import fr.telletia.agendamax.AgendaMax;
import fr.telletia.agendamax.Ecran;
import standin.AndroidKeyStore;
import standin.TestServer;
import sync.SyncTrigger;
import tasks.ReceiverTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Background work through the components the system starts: SynchroJob, Surveillance, RecepteurSysteme, RecepteurInterne, the push service. */
@RunWith(RobolectricTestRunner.class)
public class FondTest {
    /**
     * Google account address, used both as the stored account and as its primary calendar id.
     */
    private static final String GOOGLE = "user@mail.example";
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private TestServer server;
    /**
     * Default local agenda id from Ecran.appareil(true), used by the reminder tests.
     */
    private long agenda;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        String base = server.start();
        // Both static addresses point at the same local server, for the app's API calls and for
        // its relay calls.
        AgendaMax.serveurEssai = base;
        RelaySync.adresse = base;
        // Installed before connecter encrypts the renewal token with TokenCipher.
        AndroidKeyStore.install();
        agenda = Ecran.appareil(true);
    }

    @After
    public void tearDown() {
        server.stop();
        // Static fields outlive the test instance, so they are reset to keep later tests off a
        // stopped server.
        AgendaMax.serveurEssai = "";
        RelaySync.adresse = "";
    }

    // Both accounts as their connection leaves them (test mode), with their agendas fetched
    private String connecter() throws Exception {
        // The Microsoft account is stored as a TokenCipher-encrypted renewal token plus its
        // address; Google needs only the address.
        app.getSharedPreferences("microsoft", 0).edit().putString("renouvellement", TokenCipher.encrypt("essai"))
                .putString("adresse", TestServer.MICROSOFT_ADDRESS).apply();
        app.getSharedPreferences("google", 0).edit().putString("adresse", GOOGLE).apply();
        // One calendar is added per account; the generated id of the Microsoft one is returned for
        // the push and watch checks.
        String calendrier = server.addMicrosoftCalendar(new JSONObject().put("name", "Calendrier"));
        server.addGoogleCalendar(new JSONObject().put("id", GOOGLE).put("primary", true));
        // Both agenda fetches are expected to return null before the tests go on.
        assertNull(MicrosoftCalendarSync.fetchAgendas(app));
        assertNull(GoogleCalendarSync.fetchAgendas(app));
        return calendrier;
    }

    // Runs a job as the system does: the service created, onStartJob with the job's extras, until jobFinished
    private void lancer(Class<? extends JobService> classe, int id, PersistableBundle extras) throws Exception {
        // The service is built and created by Robolectric, then started directly rather than
        // through the scheduler.
        JobService service = Robolectric.buildService(classe).create().get();
        // The parameters carry only the job id and its extras; onStartJob must return true, so the
        // test then waits for jobFinished.
        assertTrue(service.onStartJob(new JobParameters(null, null, id, extras, null, null, 0, false, false, false, null, null, null)));
        // Polls every 20 ms for up to 3000 rounds, about 60 seconds, until the service calls
        // jobFinished.
        for (int i = 0; i < 3000 && !shadowOf(service).getIsJobFinished(); i++) Thread.sleep(20);
        assertTrue(shadowOf(service).getIsJobFinished());
    }

    private JobInfo travail(String service) {
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            // The first pending job whose service class name ends with the given name is returned;
            // if none matches, an AssertionError names the service.
            if (job.getService().getClassName().endsWith(service)) return job;
        }
        throw new AssertionError("aucun travail " + service);
    }

    // Delivers a broadcast to the manifest's receivers and lets their background task finish
    private void diffuser(Intent intent) throws Exception {
        app.sendBroadcast(intent);
        // Idling the main looper delivers the broadcast to the receivers.
        shadowOf(Looper.getMainLooper()).idle();
        // The test relies on get() returning only after the work the receivers queued earlier on
        // SyncTrigger.executor; the looper is idled again for anything that work posts back.
        SyncTrigger.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long evenement(long calendrier, String titre, long debut, boolean journee, int... rappels) {
        ContentValues valeurs = new ContentValues();
        valeurs.put("calendar_id", calendrier);
        valeurs.put("title", titre);
        valeurs.put("eventLocation", "Cabinet");
        valeurs.put("dtstart", debut);
        // Timed events last one hour; all-day ones last 86,400,000 ms, one day, from a UTC start
        // with eventTimezone set to UTC.
        valeurs.put("dtend", debut + (journee ? 86_400_000L : 3_600_000L));
        valeurs.put("allDay", journee ? 1 : 0);
        valeurs.put("eventTimezone", journee ? "UTC" : TimeZone.getDefault().getID());
        long id = ContentUris.parseId(app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, valeurs));
        // Each minutes value adds one alert reminder row for the event; with no values the event
        // has no reminder.
        for (int minutes : rappels) {
            ContentValues rappel = new ContentValues();
            rappel.put("event_id", id);
            rappel.put("minutes", minutes);
            rappel.put("method", CalendarContract.Reminders.METHOD_ALERT);
            app.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, rappel);
        }
        return id;
    }

    private List<String> titres() {
        List<String> titres = new ArrayList<>();
        // Rows marked deleted are left out, and sorting makes the list comparable whatever order
        // the query returns.
        try (Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{"title"}, "deleted = 0", null, null)) {
            while (c.moveToNext()) titres.add(c.getString(0));
        }
        Collections.sort(titres);
        return titres;
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private ShadowAlarmManager alarmes() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    /** A push for a Microsoft agenda (with renewal) and one for Google each start the SynchroJob that syncs that account. */
    @Test
    public void pushesRunTheSyncJobOfTheirAccount() throws Exception {
        String calendrier = connecter();
        String jour = LocalDate.now().plusDays(2).toString();
        // The Microsoft event is timed in UTC; the Google one is all-day, with the end date the
        // following day.
        server.addMicrosoftEvent(calendrier, new JSONObject().put("subject", "Point")
                .put("start", new JSONObject().put("dateTime", jour + "T09:00").put("timeZone", "UTC"))
                .put("end", new JSONObject().put("dateTime", jour + "T10:00").put("timeZone", "UTC")));
        server.addGoogleEvent(GOOGLE, new JSONObject().put("summary", "Séance")
                .put("start", new JSONObject().put("date", jour)).put("end", new JSONObject().put("date", LocalDate.parse(jour).plusDays(1).toString())));
        // The messaging token is read straight from the task's result, without waiting on it.
        String jeton = (String) FirebaseMessaging.getInstance().getToken().result;
        Map<String, String> microsoft = new HashMap<>();
        microsoft.put("agenda", calendrier);
        // "renouveler" set to "1" is the renewal case, checked below through the relay body and
        // the subscription.
        microsoft.put("renouveler", "1");

        assertTrue(server.push(app, jeton, microsoft));
        JobInfo job = travail("SynchroJob");
        // The queued job carries the pushed agenda id in its extras.
        assertEquals(calendrier, job.getExtras().getString("agenda"));
        lancer(SynchroJob.class, job.getId(), job.getExtras());
        // Only the Microsoft event has arrived; the Google one waits for its own push.
        assertEquals(List.of("Point"), titres());
        assertEquals("veille", server.relayBodies().get(0).getString("action"));
        // The renewed subscription's resource path has the calendar id as its third "/"-separated
        // segment.
        assertEquals(calendrier, server.subscriptions().get(0).getString("resource").split("/")[2]);

        // Jobs are cleared so travail finds the Google push's job and not the earlier one.
        app.getSystemService(JobScheduler.class).cancelAll();
        assertTrue(server.push(app, jeton, Collections.singletonMap("fournisseur", "google")));
        job = travail("SynchroJob");
        lancer(SynchroJob.class, job.getId(), job.getExtras());
        // After the Google job both titles appear, in sorted order.
        assertEquals(List.of("Point", "Séance"), titres());
    }

    /** The watch job registers both accounts with the relay; when the relay cannot be reached, an alert on "alertes". */
    @Test
    public void surveillanceRegistersTheWatchOrAlerts() throws Exception {
        String calendrier = connecter();
        // SURVEILLANCE is the job id the scheduler uses for this job; the extras are empty.
        lancer(Surveillance.class, SynchroScheduler.SURVEILLANCE, new PersistableBundle());
        List<String> demandes = new ArrayList<>();
        // Each relay request is summed up as its action and provider; optString avoids an
        // exception when the provider key is missing.
        for (JSONObject corps : server.relayBodies()) demandes.add(corps.getString("action") + " " + corps.optString("fournisseur"));
        assertEquals(List.of("veille microsoft", "veille google"), demandes);
        // The Microsoft request lists its subscriptions, and the first one names the calendar from
        // connecter.
        assertEquals(calendrier, server.relayBodies().get(0).getJSONArray("abonnements").getJSONObject(0).getString("agenda"));
        assertTrue(notifications().isEmpty());
        // Registered: the next run leaves both watches as they are.
        lancer(Surveillance.class, SynchroScheduler.SURVEILLANCE, new PersistableBundle());
        // Still two bodies: a recent registration is not sent again.
        assertEquals(2, server.relayBodies().size());

        // Two days later, the relay is gone: the Microsoft watch expires and cannot be renewed.
        app.getSharedPreferences("veille", 0).edit().putLong("enregistree", System.currentTimeMillis() - 3 * 86_400_000L).apply();
        // Port 1 on loopback refuses the connection, so the relay cannot be reached.
        RelaySync.adresse = "http://127.0.0.1:1";
        lancer(Surveillance.class, SynchroScheduler.SURVEILLANCE, new PersistableBundle());
        Notification alerte = notifications().get(0);
        assertEquals("alertes", alerte.getChannelId());
        assertEquals("Agendas Microsoft 365 non surveillés", alerte.extras.getString(Notification.EXTRA_TITLE));
        // The alert text and the "injoignable" problem code are also kept in the "veille"
        // preferences.
        assertTrue(app.getSharedPreferences("veille", 0).getString("alerte", "").startsWith("Mise à jour automatique Microsoft 365 interrompue"));
        assertEquals("injoignable", app.getSharedPreferences("veille", 0).getString("probleme", null));
    }

    /** After a reboot the sync and watch jobs are scheduled again, and the next reminder's alarm is set. */
    @Test
    public void bootReschedulesJobsAndReminders() throws Exception {
        // An event three hours ahead with a 30-minute reminder, so the alarm is due at debut minus
        // 1,800,000 ms.
        long debut = System.currentTimeMillis() + 3 * 3_600_000L;
        evenement(agenda, "Dentiste", debut, false, 30);
        // BOOT_COMPLETED is delivered as the system sends it after a reboot.
        diffuser(new Intent(Intent.ACTION_BOOT_COMPLETED));

        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        JobInfo synchro = jobs.getPendingJob(SynchroJob.zero);
        // The sync job must be periodic and persisted, so JobScheduler keeps it across reboots;
        // its id is SynchroJob.zero.
        assertTrue(synchro.isPeriodic() && synchro.isPersisted());
        assertEquals(1, synchro.getExtras().getInt("google"));
        assertEquals(Surveillance.class.getName(), jobs.getPendingJob(SynchroScheduler.SURVEILLANCE).getService().getClassName());
        ShadowAlarmManager.ScheduledAlarm alarme = alarmes().peekNextScheduledAlarm();
        assertEquals(debut - 30 * 60_000L, alarme.triggerAtTime);
        // The alarm's PendingIntent targets RecepteurInterne with the RAPPEL action.
        Intent rappel = shadowOf(alarme.operation).getSavedIntent();
        assertEquals(ReceiverTask.RAPPEL, rappel.getAction());
        assertEquals(RecepteurInterne.class.getName(), rappel.getComponent().getClassName());
    }

    /** The reminder alarm posts the due reminder on "rappels" with title, time and place, once, then sets the next one. */
    @Test
    public void dueReminderIsNotifiedOnce() throws Exception {
        // The start is 9 min 30 s from now with a 10-minute reminder, so the reminder fell due 30
        // seconds ago.
        long debut = System.currentTimeMillis() + 10 * 60_000L - 30_000L;
        long id = evenement(agenda, "Dentiste", debut, false, 10);
        long demain = System.currentTimeMillis() + 86_400_000L;
        // A second event tomorrow with a 60-minute reminder must become the next alarm, at demain
        // minus 3,600,000 ms.
        evenement(agenda, "Kiné", demain, false, 60);
        // The alarm intent is sent as a broadcast, the way AlarmManager would deliver it.
        Intent alarme = new Intent(app, RecepteurInterne.class).setAction(ReceiverTask.RAPPEL);
        diffuser(alarme);

        assertEquals(1, notifications().size());
        Notification n = notifications().get(0);
        assertEquals("rappels", n.getChannelId());
        assertEquals("Dentiste", n.extras.getString(Notification.EXTRA_TITLE));
        DateTimeFormatter hh = DateTimeFormatter.ofPattern("HH:mm");
        ZoneId zone = ZoneId.systemDefault();
        LocalDate jourDebut = Instant.ofEpochMilli(debut).atZone(zone).toLocalDate();
        // The expected day word depends on whether the start is still today in the local zone.
        String jour = jourDebut.equals(LocalDate.now(zone)) ? "Aujourd'hui" : "Demain";
        // Near midnight the hour ends the next day: the first day shows the start alone.
        ZonedDateTime fin = Instant.ofEpochMilli(debut + 3_600_000L).atZone(zone);
        // For example, a start at 09:15 and an end at 10:15 on the same day gives "09:15 – 10:15";
        // if the hour crosses midnight, "À partir de" is followed by the start only.
        String plage = fin.toLocalDate().equals(jourDebut) ? Instant.ofEpochMilli(debut).atZone(zone).format(hh) + " – " + fin.format(hh)
                : "À partir de " + Instant.ofEpochMilli(debut).atZone(zone).format(hh);
        assertEquals(jour + " · " + plage + " · Cabinet", n.extras.getString(Notification.EXTRA_TEXT));
        Intent ouvrir = shadowOf(n.contentIntent).getSavedIntent();
        // Tapping the notification must carry this event's id in the "agendamax.evenement" extra.
        assertEquals(id, ouvrir.getLongExtra("agendamax.evenement", 0));
        assertEquals(demain - 60 * 60_000L, alarmes().peekNextScheduledAlarm().triggerAtTime);

        // Sending the same alarm again must not repost the reminder already shown.
        diffuser(alarme);
        assertEquals(1, notifications().size());
    }

    /** Reminder rules: all-day ones count from local midnight; switched-off and other apps' calendars are silent; inexact alarm when exact ones are refused; none left cancels it. */
    @Test
    public void reminderRules() throws Exception {
        // A calendar of account type com.google, whose reminders the test expects to stay silent
        // until they are switched on.
        long google = Ecran.agenda("moi@gmail.example", "com.google", "Google", 700);
        long maintenant = System.currentTimeMillis();
        evenement(google, "Copie Google", maintenant + 3_600_000L, false, 10);
        LocalDate jour = LocalDate.now().plusDays(2);
        // The all-day event starts at UTC midnight two days ahead; local is that day's local
        // midnight, from which its 15-minute reminder is counted.
        long conge = evenement(agenda, "Congé", jour.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli(), true, 15);
        long local = jour.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

        // With exact alarms refused, an alarm must still be set, but an inexact one.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        ReceiverTask.scheduleNextReminder(app);
        ShadowAlarmManager.ScheduledAlarm alarme = alarmes().peekNextScheduledAlarm();
        // The Google event's reminder, at now plus 50 minutes, would come first, yet the all-day
        // one wins, so the Google calendar is skipped by default.
        assertEquals(local - 15 * 60_000L, alarme.triggerAtTime);
        assertFalse(alarme.getWindowLengthMs() == ShadowAlarmManager.WINDOW_EXACT);

        // The Google app's calendar switched on in the settings, the local one off
        app.getSharedPreferences("reglages", 0).edit().putBoolean("rappels_" + google, true).putBoolean("rappels_" + agenda, false).apply();
        ReceiverTask.scheduleNextReminder(app);
        // With the local agenda off and the Google one on, 3,600,000 − 600,000 ms puts the alarm
        // at now plus 50 minutes.
        assertEquals(maintenant + 50 * 60_000L, alarmes().peekNextScheduledAlarm().triggerAtTime);

        // Deleting the all-day event and switching the Google calendar off leaves no reminder, so
        // no alarm may remain.
        app.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, conge), null, null);
        app.getSharedPreferences("reglages", 0).edit().putBoolean("rappels_" + google, false).apply();
        ReceiverTask.scheduleNextReminder(app);
        assertNull(alarmes().peekNextScheduledAlarm());
    }
}
