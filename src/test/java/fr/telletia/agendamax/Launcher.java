package fr.telletia.agendamax;

import android.app.Application;
import android.content.ContentValues;
import android.provider.CalendarContract;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.TimeZone;

import standin.TestServer;

/**
 * The start (README): Robolectric, the app's host here, plays the device. It starts the test server
 * (Microsoft Graph, Google Calendar, relay and update server stand-in) and points the settings at it,
 * registers the calendar provider stand-in with one local agenda holding today's event, grants the
 * calendar permissions, starts MainActivity as the launcher icon does, then prints the texts on screen
 * and draws the window into target/agendamax.png where Robolectric's graphics allow it.
 * Run with {@code mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        TestServer serveur = new TestServer();
        String base = serveur.start();
        AgendaMax.serveurEssai = base;
        app.microsoft.RelaySync.adresse = base;
        app.repo.VersionChecker.adresse = base;
        standin.AndroidKeyStore.install();

        Application app = ApplicationProvider.getApplicationContext();
        long agenda = Ecran.appareil(true);
        ContentValues evenement = new ContentValues();
        long debut = LocalDate.now().atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        evenement.put("calendar_id", agenda);
        evenement.put("title", "Réunion d'équipe");
        evenement.put("eventLocation", "Salle 3");
        evenement.put("dtstart", debut);
        evenement.put("dtend", debut + 3600000L);
        evenement.put("eventTimezone", TimeZone.getDefault().getID());
        app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, evenement);

        Ecran ecran = Ecran.ouvrir(null);
        System.out.println("AgendaMax démarrée ; à l'écran :");
        for (String texte : ecran.textes()) {
            System.out.println("  " + texte);
        }
        try {
            ecran.png("target/agendamax.png");
            System.out.println("Fenêtre dessinée dans target/agendamax.png");
        } catch (RuntimeException e) {
            // Robolectric's default (legacy) graphics cannot make the bitmaps of vector icons, and its
            // native graphics find no system fonts for SDK 35 here: the texts above are the screen.
            System.out.println("Fenêtre non dessinée (graphismes de Robolectric) : " + e);
        }
        serveur.stop();
    }
}
