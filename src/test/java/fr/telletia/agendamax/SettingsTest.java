/*
 * Walks the settings screen reached from the drawer. Each choice is clicked, then checked in the
 * "reglages" SharedPreferences and in its visible effect: night mode, pending sync jobs, a test
 * alarm and its notification, and the defaults of a new event form. Two recursive walkers over
 * Compose semantics nodes find the switches and read the drawn background colours, which tell
 * AppTheme's light and dark schemes apart. Step order matters, because the new-event form and the
 * night-mode check rely on the choices made first.
 */
package fr.telletia.agendamax;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.CalendarContract;

import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import app.agenda.ui.AppTheme;
import fr.telletia.agendamax.fond.RecepteurInterne;
import fr.telletia.agendamax.fond.SynchroJob;
import sync.SyncTrigger;
import tasks.ReceiverTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen from the drawer's "Réglages", each row to its preference and its effect. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Application context shared by the preference, job, alarm and notification lookups.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void settingsReachTheirPreferencesAndEffects() throws Exception {
        long personnel = Ecran.appareil(true);
        // A second local agenda named "Travail" gives the "Agenda" choice a non-default entry to
        // pick.
        long travail = Ecran.agenda("Téléphone", CalendarContract.ACCOUNT_TYPE_LOCAL, "Travail", 700);
        // Exact alarms are allowed before opening, so the screen reports them as authorised and
        // the test reminder can be exact.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Ecran ecran = Ecran.ouvrir(null);
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        // The resume asked for a sync with the local changes (SyncTrigger).
        assertEquals(1, jobs.getPendingJob(SynchroJob.PONCTUEL).getExtras().getInt("envois"));
        // Before any theme choice, the light scheme's n colour must be among the drawn
        // backgrounds.
        assertTrue(fonds(ecran.racine()).contains(AppTheme.lightColors.n));

        ecran.cliquer("Réglages");
        assertTrue(ecran.textes().toString().contains("✓ Alarmes à l'heure exacte autorisées"));
        // Each pair is a row label followed by the option picked in its dialog, and the clicks run
        // in array order.
        String[][] choix = {{"Agenda", "Travail · Téléphone"}, {"Durée", "30 minutes"}, {"Rappel", "1 heure avant"},
                {"Thème", "Sombre"}, {"Taille du texte", "Grand"}};
        for (String[] c : choix) {
            ecran.cliquer(c[0]);
            ecran.cliquer(c[1]);
        }
        SharedPreferences reglages = app.getSharedPreferences("reglages", 0);
        // Expected stored values: the Travail id, 30 for "30 minutes", 60 for "1 heure avant",
        // "sombre" for "Sombre" and 2 for "Grand".
        assertEquals(travail, reglages.getLong("agenda_defaut", 0));
        assertEquals(30, reglages.getInt("duree_defaut", 0));
        assertEquals(60, reglages.getInt("rappel_defaut", 0));
        assertEquals("sombre", reglages.getString("theme", null));
        assertEquals(2, reglages.getInt("taille_widget", 0));
        // The "Sombre" choice is applied through UiModeManager as the application's night mode.
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(app.getSystemService(UiModeManager.class)).getApplicationNightMode());
        assertTrue(ecran.textes().containsAll(List.of("Travail · Téléphone", "30 minutes", "1 heure avant", "Sombre", "Grand")));

        // The first calendar's reminder switch: off, and a sync follows.
        jobs.cancelAll();
        SemanticsNode interrupteur = interrupteurs(ecran.racine(), new ArrayList<>()).get(0);
        // The switch's onClick semantics action is invoked directly, because the switch carries no
        // text to click by.
        interrupteur.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ecran.attendre();
        // With true as the default, the check fails if the key was never written.
        assertFalse(reglages.getBoolean("rappels_" + personnel, true));
        // Turning reminders off for the first calendar queues a one-off sync with "google" set to
        // 1.
        assertEquals(1, jobs.getPendingJob(SynchroJob.PONCTUEL).getExtras().getInt("google"));

        // "Tester un rappel": an exact alarm in a minute, a toast, then the reminder on "rappels".
        ecran.cliquer("Tester un rappel (dans 1 minute)");
        assertEquals("Rappel d'essai dans 1 minute : verrouille ton téléphone pour vérifier", ShadowToast.getTextOfLatestToast());
        ShadowAlarmManager alarmes = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarme = alarmes.peekNextScheduledAlarm();
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarme.getWindowLengthMs());
        // The alarm must fall within 5 seconds of one minute from now, which allows for the test's
        // run time.
        assertTrue(Math.abs(alarme.triggerAtTime - System.currentTimeMillis() - 60_000L) < 5_000L);
        Intent essai = shadowOf(alarme.operation).getSavedIntent();
        assertEquals(ReceiverTask.ESSAI_RAPPEL, essai.getAction());
        assertEquals(RecepteurInterne.class.getName(), essai.getComponent().getClassName());
        // Firing the alarm delivers its intent to RecepteurInterne; the looper idle and the empty
        // executor task let the reminder be posted before it is read.
        alarmes.fireAlarm(alarme);
        shadowOf(Looper.getMainLooper()).idle();
        SyncTrigger.executor.submit(() -> { }).get();
        Notification rappel = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("rappels", rappel.getChannelId());
        assertEquals("Rappel d'essai", rappel.extras.getString(Notification.EXTRA_TITLE));

        ecran.cliquer("Ouvrir les réglages de AgendaMax");
        Intent details = shadowOf(ecran.activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:fr.telletia.agendamax", details.getDataString());

        // A new event takes the default agenda, duration and reminder.
        ecran.activity.getOnBackPressedDispatcher().onBackPressed();
        ecran.attendre();
        ecran.cliquer("Nouvel événement");
        List<String> formulaire = ecran.textes();
        int i = formulaire.indexOf("Toute la journée");
        // Form texts are read by position from "Toute la journée": two after it is the start time,
        // four after it the end time, which must be 30 minutes later, and one before it is the
        // agenda name.
        assertEquals(LocalTime.parse(formulaire.get(i + 2)).plusMinutes(30), LocalTime.parse(formulaire.get(i + 4)));
        assertEquals("Travail", formulaire.get(i - 1));
        assertTrue(formulaire.contains("1 heure avant"));

        // The system applies the night mode the app asked for: AppTheme takes its dark scheme.
        RuntimeEnvironment.setQualifiers("+night");
        List<Long> sombre = fonds(Ecran.ouvrir(null).racine());
        assertTrue(sombre.contains(AppTheme.darkColors.n));
        // Both checks are needed: the dark n colour must be present and the light one gone.
        assertFalse(sombre.contains(AppTheme.lightColors.n));
    }

    // The switches on screen, in tree order
    private static List<SemanticsNode> interrupteurs(SemanticsNode node, List<SemanticsNode> out) {
        // A node counts when its Role is set and its string form is "Switch"; the contains check
        // avoids reading an absent key.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getRole())
                && "Switch".equals(String.valueOf(node.getConfig().get(SemanticsProperties.INSTANCE.getRole())))) {
            out.add(node);
        }
        // Each parent is added before its children are visited, so the result is in depth-first
        // order and index 0 is the first switch.
        for (SemanticsNode child : node.getChildren()) interrupteurs(child, out);
        return out;
    }

    // Background colours drawn by the screen's nodes (Modifier.background), as packed Compose colours
    private static List<Long> fonds(SemanticsNode node) throws ReflectiveOperationException {
        List<Long> out = new ArrayList<>();
        // Only this node's own layout modifiers are read here; the recursion below adds those of
        // the children.
        for (ModifierInfo info : node.getLayoutInfo().getModifierInfo()) {
            Object modifier = info.getModifier();
            // Modifier.background is matched by the simple class name of its element, whose
            // "color" field holds the colour as a packed long.
            if (modifier.getClass().getSimpleName().equals("BackgroundElement")) {
                java.lang.reflect.Field color = modifier.getClass().getDeclaredField("color");
                // setAccessible is needed because the field is not public.
                color.setAccessible(true);
                out.add(color.getLong(modifier));
            }
        }
        for (SemanticsNode child : node.getChildren()) out.addAll(fonds(child));
        return out;
    }
}
