package fr.telletia.agendamax;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): Robolectric, the app's host here, creates the Application from the manifest as the
 * system does. MainActivity is not in the build yet, so this starts the Application alone and says so.
 * Run with {@code mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        AgendaMax app = ApplicationProvider.getApplicationContext();
        System.out.println("AgendaMax démarrée (" + app.getClass().getName() + ")");
        System.out.println("MainActivity n'est pas encore compilée : seule l'Application est lancée.");
        for (NotificationChannel channel : app.getSystemService(NotificationManager.class).getNotificationChannels()) {
            System.out.println("canal " + channel.getId() + " « " + channel.getName() + " », importance " + channel.getImportance());
        }
    }
}
