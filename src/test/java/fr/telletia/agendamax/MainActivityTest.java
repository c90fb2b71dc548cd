/*
 * Drives MainActivity under Robolectric through the Ecran helper. Each test seeds the calendar
 * provider, opens the activity and clicks on-screen texts, then checks the screen's texts, the
 * AgendaViewModel's pendingActions and selectedDate, started intents or provider rows. The first
 * test follows the permission flow from the welcome screen, through a refusal, to the agenda. The
 * others cover the drawer, top bar and FAB, the intents that open an event or a day, and an
 * ACTION_INSERT saved into the default agenda. Ecran.attendre() after each direct activity call
 * lets the UI settle before the next assertion.
 */
package fr.telletia.agendamax;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.TimeZone;

import app.sync.AgendaViewModel;
import app.sync.CalendarView;
import app.sync.EventEdition;
import app.sync.OccurrenceSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first run, the main shell and the intents MainActivity handles. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Inserts a one-hour event today starting at heure:00 local time and returns its provider id;
     * for heure 10 it runs from 10:00 to 11:00, because dtend is dtstart plus 3,600,000 ms.
     */
    private long evenement(long agenda, String titre, int heure) {
        ContentValues valeurs = new ContentValues();
        long debut = LocalDate.now().atTime(heure, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        valeurs.put("calendar_id", agenda);
        valeurs.put("title", titre);
        valeurs.put("dtstart", debut);
        valeurs.put("dtend", debut + 3600000L);
        // eventTimezone is the device zone, the same zone used to compute dtstart.
        valeurs.put("eventTimezone", TimeZone.getDefault().getID());
        return ContentUris.parseId(app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, valeurs));
    }

    @Test
    public void firstRunAsksForTheCalendarsThenShowsTheAgenda() {
        // With appareil(false) the activity is expected to open on the welcome screen, not the
        // agenda.
        long agenda = Ecran.appareil(false);
        evenement(agenda, "Réunion d'équipe", 10);
        Ecran ecran = Ecran.ouvrir(null);
        // The full text list is the failure message, so a failing run shows what was on screen.
        assertTrue(ecran.textes().toString(), ecran.textes().contains("Bienvenue dans AgendaMax"));

        ecran.cliquer("Autoriser");
        ShadowActivity.PermissionsRequest demande = shadowOf(ecran.activity).getLastRequestedPermission();
        // Clicking "Autoriser" must have requested at least READ_CALENDAR; this same request is
        // answered below.
        assertTrue(java.util.Arrays.asList(demande.requestedPermissions).contains(Manifest.permission.READ_CALENDAR));
        // Refused: the hint and the way to the app's settings.
        int[] refuse = new int[demande.requestedPermissions.length];
        // -1 is PackageManager.PERMISSION_DENIED, so every requested permission is refused.
        java.util.Arrays.fill(refuse, -1);
        // The result is delivered by hand with the request's own code and permissions, as the
        // system would return it.
        ecran.activity.onRequestPermissionsResult(demande.requestCode, demande.requestedPermissions, refuse);
        ecran.attendre();
        assertTrue(ecran.textes().contains("Ouvrir les réglages"));
        ecran.cliquer("Ouvrir les réglages");
        Intent reglages = shadowOf(ecran.activity).getNextStartedActivity();
        // The settings intent must target this app's own details page, as the package: URI shows.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", reglages.getAction());
        assertEquals("package:fr.telletia.agendamax", reglages.getDataString());

        // Granted in the settings, then "Autoriser" again: the agenda replaces the welcome screen.
        shadowOf(app).grantPermissions(demande.requestedPermissions);
        ecran.cliquer("Autoriser");
        List<String> textes = ecran.textes();
        assertFalse(textes.contains("Bienvenue dans AgendaMax"));
        // The event seeded before opening must now be listed, which shows the agenda read the
        // provider after the grant.
        assertTrue(textes.toString(), textes.contains("Réunion d'équipe"));
    }

    @Test
    public void mainShellDrawerTopBarFabAndBack() {
        // appareil(true) returns the agenda id that the FAB form must later use as its default.
        long agenda = Ecran.appareil(true);
        Ecran ecran = Ecran.ouvrir(null);
        AgendaViewModel modele = ecran.activity.getViewModel();
        List<String> textes = ecran.textes();
        // The header shows the current month in French, with "LLLL" giving the standalone month
        // name; its first letter is upper-cased to match the screen.
        String mois = java.time.format.DateTimeFormatter.ofPattern("LLLL yyyy", java.util.Locale.FRENCH).format(LocalDate.now());
        assertTrue(textes.toString(), textes.contains(Character.toUpperCase(mois.charAt(0)) + mois.substring(1)));

        // Drawer: the views, the agendas under their account, the settings and the update check.
        ecran.cliquer("Menu");
        textes = ecran.textes();
        for (String attendu : new String[]{"Planning", "Jour", "3 jours", "Semaine", "Mois", "Téléphone", "Personnel",
                "Réglages", "Rechercher une mise à jour"}) {
            assertTrue(attendu + " " + textes, textes.contains(attendu));
        }
        ecran.cliquer("Mois");
        // Choosing "Mois" in the drawer sets currentView on the shared view model, not only on the
        // screen.
        assertEquals(CalendarView.MOIS, modele.currentView.getValue());
        ecran.cliquer("Menu");
        ecran.cliquer("Réglages");
        assertTrue(ecran.textes().contains("Nouveaux événements"));
        ecran.activity.getOnBackPressedDispatcher().onBackPressed();
        ecran.attendre();
        // An empty pendingActions after back means the settings screen was closed, not the
        // activity.
        assertTrue(modele.pendingActions.isEmpty());

        // Top bar: search opens over the agenda, back closes it; today comes back to today.
        ecran.cliquer("Rechercher");
        assertTrue(ecran.textes().contains("Rechercher un événement"));
        ecran.activity.getOnBackPressedDispatcher().onBackPressed();
        ecran.attendre();
        assertTrue(modele.pendingActions.isEmpty());
        // Moving 40 days ahead gives the today button something to undo; the button is found by
        // today's day-of-month label.
        modele.setSelectedDate(LocalDate.now().plusDays(40));
        ecran.cliquer(String.valueOf(LocalDate.now().getDayOfMonth()));
        assertEquals(LocalDate.now(), modele.selectedDate.getValue());

        // The FAB opens the form of a new event in the default agenda.
        ecran.cliquer("Nouvel événement");
        // The FAB pushes an EventEdition as the first pending action, and its saisie.agendaId must
        // be the default agenda.
        EventEdition formulaire = (EventEdition) modele.pendingActions.get(0);
        assertEquals(agenda, formulaire.saisie.agendaId);
        assertTrue(ecran.textes().contains("Enregistrer"));
    }

    @Test
    public void intentsOpenAnEventOrADay() {
        long agenda = Ecran.appareil(true);
        long id = evenement(agenda, "Dentiste", 15);
        // The "agendamax.evenement" extra carries the provider event id; at launch it must open
        // that event's OccurrenceSheet.
        Ecran ecran = Ecran.ouvrir(new Intent(app, MainActivity.class).putExtra("agendamax.evenement", id));
        AgendaViewModel modele = ecran.activity.getViewModel();
        assertEquals(id, ((OccurrenceSheet) modele.pendingActions.get(0)).occ.evenementId);
        assertTrue(ecran.textes().toString(), ecran.textes().contains("Dentiste"));

        // A day from a widget closes what is open and goes to that day.
        LocalDate jour = LocalDate.now().plusDays(3);
        // The "agendamax.jour" extra is an epoch-day count, here three days from today.
        ecran.activity.onNewIntent(new Intent(app, MainActivity.class).putExtra("agendamax.jour", jour.toEpochDay()));
        ecran.attendre();
        // The day intent both clears the open sheet and moves selectedDate.
        assertTrue(modele.pendingActions.isEmpty());
        assertEquals(jour, modele.selectedDate.getValue());

        // VIEW of the provider's event opens its sheet.
        ecran.activity.onNewIntent(new Intent(Intent.ACTION_VIEW,
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id)));
        ecran.attendre();
        // The sheet opened for a VIEW URI is checked as the last pending action, because earlier
        // ones may remain.
        assertEquals(id, ((OccurrenceSheet) modele.pendingActions.get(modele.pendingActions.size() - 1)).occ.evenementId);
    }

    @Test
    public void insertFromAnotherAppWhileClosedIsSavedInTheDefaultAgenda() {
        long agenda = Ecran.appareil(true);
        LocalDate jour = LocalDate.now().plusDays(2);
        // The start is 12:30 local time two days ahead; endTime adds 90 × 60,000 ms, so the form's
        // end hour must read 14:00.
        long debut = jour.atTime(12, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The system starts the closed app with the INSERT: the form, filled from the standard extras.
        Ecran ecran = Ecran.ouvrir(new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra("title", "Déjeuner avec Lucie").putExtra("eventLocation", "Le Comptoir")
                .putExtra("beginTime", debut).putExtra("endTime", debut + 90 * 60000L));
        // The INSERT at launch yields an EventEdition filled from the standard extras title,
        // eventLocation, beginTime and endTime.
        EventEdition formulaire = (EventEdition) ecran.activity.getViewModel().pendingActions.get(0);
        assertEquals("Le Comptoir", formulaire.saisie.lieu);
        assertEquals(jour.atTime(14, 0).toLocalTime(), formulaire.saisie.finHeure);
        assertTrue(ecran.textes().contains("Déjeuner avec Lucie"));
        ecran.cliquer("Enregistrer");
        // Saving may take several attendre() rounds; the loop stops once pendingActions is empty
        // or after 10 tries.
        for (int i = 0; i < 10 && !ecran.activity.getViewModel().pendingActions.isEmpty(); i++) ecran.attendre();
        try (android.database.Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{"calendar_id", "dtstart"}, "title = ?", new String[]{"Déjeuner avec Lucie"}, null)) {
            assertTrue(c.moveToNext());
            // The saved row must be in the default agenda and keep beginTime exactly, to the
            // millisecond.
            assertEquals(agenda, c.getLong(0));
            assertEquals(debut, c.getLong(1));
        }
    }
}
