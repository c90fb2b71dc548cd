/*
 * Starts the application under Robolectric and checks that its startup leaves the "rappels"
 * channel at high importance, the "alertes" channel at default importance, and at least one
 * Firebase app registered.
 */
package fr.telletia.agendamax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgendaMaxTest {

    /** The start creates both channels with their importance, then Firebase is ready. */
    @Test
    public void startCreatesChannelsAndFirebase() {
        // ApplicationProvider hands back the application Robolectric built for the test, so its
        // startup code has already run; the cast fails if that application is not an AgendaMax.
        AgendaMax app = ApplicationProvider.getApplicationContext();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // getNotificationChannel returns null for an unknown id, so a missing channel ends this
        // test with a NullPointerException rather than an assertion message.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("rappels").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, nm.getNotificationChannel("alertes").getImportance());
        assertFalse(FirebaseApp.getApps(app).isEmpty());
    }
}
