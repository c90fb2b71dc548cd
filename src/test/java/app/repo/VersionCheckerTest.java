package app.repo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import fr.telletia.agendamax.Ecran;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TestServer;

/** The update check from the drawer and the settings ("Rechercher une mise à jour") and on resume. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckerTest {
    private final TestServer server = new TestServer();
    private final SharedPreferences prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("maj", 0);
    private Ecran ecran;

    @Before
    public void setUp() throws Exception {
        VersionChecker.adresse = server.start();
    }

    @After
    public void tearDown() {
        server.stop();
        VersionChecker.adresse = "";
    }

    // The agenda on screen; the resume check done just now unless the test is about it
    private void open(boolean checkedJustNow) {
        Ecran.appareil(true);
        if (checkedJustNow) prefs.edit().putLong("derniere_verification", System.currentTimeMillis()).commit();
        ecran = Ecran.ouvrir(null);
    }

    // "Rechercher une mise à jour" in the drawer, or in the settings opened from the drawer
    private void check(boolean fromSettings) {
        ecran.cliquer("Menu");
        if (fromSettings) ecran.cliquer("Réglages");
        ecran.cliquer("Rechercher une mise à jour");
        until(() -> !ecran.activity.maj.enCours);
    }

    private static void until(BooleanSupplier done) {
        long limit = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > limit) throw new AssertionError("délai dépassé");
            // Frames follow the clock (Ecran): until one runs, a window's layout barrier holds plain posts.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** A newer version from the drawer: "Installer" asks for unknown sources, then the system installer gets the APK. */
    @Test
    public void newerVersionInstalledOnceAllowed() throws Exception {
        byte[] apk = "APK d'essai".getBytes(StandardCharsets.UTF_8);
        server.setVersion(14, "1.4", "Corrections");
        server.setApk(apk);
        open(true);
        check(false);
        assertEquals("AgendaMax 1.4 est disponible", shadowOf(dialog()).getTitle().toString());
        assertEquals("Plus tard", dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(ecran.activity).getNextStartedActivity().getAction());

        shadowOf(ecran.activity.getPackageManager()).setCanRequestPackageInstalls(true);
        ecran.controller.pause().resume();
        Intent[] installer = new Intent[1];
        until(() -> (installer[0] = shadowOf(ecran.activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // The downloaded file, handed over through the app's FileProvider
        assertEquals("content://fr.telletia.agendamax.fichiers/maj/agendamax.apk", installer[0].getData().toString());
        assertTrue((installer[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(apk, Files.readAllBytes(new File(ecran.activity.getCacheDir(), "maj/agendamax.apk").toPath()));
    }

    /** From the settings: up to date, then the server down. */
    @Test
    public void upToDateThenServerDown() throws Exception {
        server.setVersion(13, "1.3", "");
        open(true);
        check(true);
        assertEquals("AgendaMax est à jour", shadowOf(dialog()).getTitle().toString());

        server.stop();
        ecran.cliquer("Rechercher une mise à jour");
        until(() -> !ecran.activity.maj.enCours);
        assertEquals("Serveur injoignable, réessaie plus tard", ShadowToast.getTextOfLatestToast());
    }

    /** On resume: at most one check per ten minutes; a version put off with "Plus tard" is not offered again. */
    @Test
    public void resumeChecksEveryTenMinutesAndHonoursLater() throws Exception {
        server.setVersion(14, "1.4", "Corrections");
        open(false);
        until(() -> !ecran.activity.maj.enCours);
        AlertDialog offer = dialog();
        assertEquals("AgendaMax 1.4 est disponible", shadowOf(offer).getTitle().toString());

        long first = prefs.getLong("derniere_verification", 0);
        ecran.controller.pause().resume();
        assertFalse(ecran.activity.maj.enCours);
        assertEquals(first, prefs.getLong("derniere_verification", 0));

        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, prefs.getInt("plus_tard_version", 0));
        long checked = first - 600_000L;
        prefs.edit().putLong("derniere_verification", checked).commit();
        ecran.controller.pause().resume();
        until(() -> !ecran.activity.maj.enCours);
        assertTrue(prefs.getLong("derniere_verification", 0) > checked);
        assertSame(offer, dialog());
    }
}
