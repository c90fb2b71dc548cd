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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first run, the main shell and the intents MainActivity handles (J2, J3, J14). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private long evenement(long agenda, String titre, int heure) {
        ContentValues valeurs = new ContentValues();
        long debut = LocalDate.now().atTime(heure, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        valeurs.put("calendar_id", agenda);
        valeurs.put("title", titre);
        valeurs.put("dtstart", debut);
        valeurs.put("dtend", debut + 3600000L);
        valeurs.put("eventTimezone", TimeZone.getDefault().getID());
        return ContentUris.parseId(app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, valeurs));
    }

    @Test
    public void firstRunAsksForTheCalendarsThenShowsTheAgenda() {
        long agenda = Ecran.appareil(false);
        evenement(agenda, "Réunion d'équipe", 10);
        Ecran ecran = Ecran.ouvrir(null);
        assertTrue(ecran.textes().toString(), ecran.textes().contains("Bienvenue dans AgendaMax"));

        ecran.cliquer("Autoriser");
        ShadowActivity.PermissionsRequest demande = shadowOf(ecran.activity).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(demande.requestedPermissions).contains(Manifest.permission.READ_CALENDAR));
        // Refused: the hint and the way to the app's settings.
        int[] refuse = new int[demande.requestedPermissions.length];
        java.util.Arrays.fill(refuse, -1);
        ecran.activity.onRequestPermissionsResult(demande.requestCode, demande.requestedPermissions, refuse);
        ecran.attendre();
        assertTrue(ecran.textes().contains("Ouvrir les réglages"));
        ecran.cliquer("Ouvrir les réglages");
        Intent reglages = shadowOf(ecran.activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", reglages.getAction());
        assertEquals("package:fr.telletia.agendamax", reglages.getDataString());

        // Granted in the settings, then "Autoriser" again: the agenda replaces the welcome screen.
        shadowOf(app).grantPermissions(demande.requestedPermissions);
        ecran.cliquer("Autoriser");
        List<String> textes = ecran.textes();
        assertFalse(textes.contains("Bienvenue dans AgendaMax"));
        assertTrue(textes.toString(), textes.contains("Réunion d'équipe"));
    }
}
