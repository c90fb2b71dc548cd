/*
 * Drives the settings page through Ecran the way a user would, against a local TestServer that
 * answers as Microsoft Graph, Google Calendar, the token endpoint, the relay and the update
 * server. setUp points the three static addresses at that server and tearDown empties them; one
 * test empties AgendaMax.serveurEssai to take the browser sign-in path, and another switches to a
 * second server mid-test. Each test taps by visible label, waits with ecran.attendre for a text,
 * then checks toasts, screen texts, calendar provider rows and what the server recorded: events,
 * subscriptions, relay bodies and token requests.
 */
package fr.telletia.agendamax;

import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.event2.AccountInfo;
import app.event2.Saisie;
import app.microsoft.AccountHelper;
import app.microsoft.RelaySync;
import app.repo.VersionChecker;
import calendar.CalendarWriter;
import standin.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Microsoft 365 and Google accounts as the user runs them from the settings page, and the sign-in redirect. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final LocalDate demain = LocalDate.now().plusDays(1);
    private TestServer serveur;
    private String base;

    @Before
    public void setUp() throws Exception {
        serveur = new TestServer();
        base = serveur.start();
        AgendaMax.serveurEssai = base;
        RelaySync.adresse = base;
        VersionChecker.adresse = base;
        standin.AndroidKeyStore.install();
        Ecran.appareil(true);
    }

    @After
    public void tearDown() {
        serveur.stop();
        AgendaMax.serveurEssai = "";
        RelaySync.adresse = "";
        VersionChecker.adresse = "";
    }

    /** The drawer's "Réglages". */
    private static Ecran reglages() {
        // Opens the screen, then the drawer, then the settings entry, in that order, since the
        // entry is only shown inside the drawer.
        Ecran ecran = Ecran.ouvrir(null);
        ecran.cliquer("Menu");
        ecran.cliquer("Réglages");
        return ecran;
    }

    /** A calendar synced by another app on the phone (Outlook, Google Agenda), shown. */
    private int visible(long agenda) {
        // Reads the visible column of one calendar row: 0 once hidden, 1 when shown again.
        try (Cursor c = app.getContentResolver().query(ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, agenda),
                new String[]{"visible"}, null, null, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private int agendas(String type) {
        // Counts calendars of one account type; disconnecting must bring the type's count to 0.
        try (Cursor c = app.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[]{"_id"},
                "account_type = ?", new String[]{type}, null)) {
            return c.getCount();
        }
    }

    /**
     * A Graph event body from 09:00 to 10:00 UTC tomorrow.
     */
    private JSONObject graph(String sujet) throws Exception {
        return new JSONObject().put("subject", sujet)
                .put("start", new JSONObject().put("dateTime", demain + "T09:00").put("timeZone", "UTC"))
                .put("end", new JSONObject().put("dateTime", demain + "T10:00").put("timeZone", "UTC"));
    }

    /**
     * The same slot as a Google event body, with summary and times ending in Z.
     */
    private JSONObject google(String titre) throws Exception {
        return new JSONObject().put("summary", titre).put("start", new JSONObject().put("dateTime", demain + "T09:00:00Z"))
                .put("end", new JSONObject().put("dateTime", demain + "T10:00:00Z"));
    }

    private static boolean affiche(Ecran ecran, String texte) {
        // Substring match over the screen texts, unlike textes().contains, which needs an exact
        // string; the tests use each where they need it.
        return ecran.textes().stream().anyMatch(t -> t.contains(texte));
    }

    /** Microsoft 365: connect the test account, agendas, sync both ways, diagnostic, watch, Outlook copies hidden, disconnect. */
    @Test
    public void microsoftFromTheSettings() throws Exception {
        String calendrier = serveur.addMicrosoftCalendar(new JSONObject().put("name", "Calendrier"));
        // A calendar row of the Outlook account type on the phone; its presence is what makes the
        // hint to hide duplicate meetings appear.
        long outlook = Ecran.agenda("moi@outlook.example", AccountInfo.TYPE_OUTLOOK, "Agenda Outlook", 700);
        Ecran ecran = reglages();
        ecran.cliquer("Connecter Microsoft 365");
        // Waits for the connected line with its last-sync prefix, which appears once the first
        // sync after connecting has run.
        ecran.attendre("Connecté : essai@test.example\nDernière synchro : ");
        assertEquals("Agendas Microsoft 365 synchronisés", ShadowToast.getTextOfLatestToast());
        assertTrue(ecran.textes().contains("Calendrier"));
        assertTrue(affiche(ecran, "Pour ne pas voir tes réunions en double, masque les agendas de l'appli Outlook"));
        // Connected: the relay watches the agendas
        assertTrue(affiche(ecran, "Surveillance par le serveur : active (1 agenda(s))"));

        // Both ways: a server event comes in, an event written in the app goes out
        serveur.addMicrosoftEvent(calendrier, graph("Point serveur"));
        // Written into the first Microsoft agenda before tapping Synchroniser, so one sync must
        // bring in the server event and send this one out.
        CalendarWriter.insert(app, new Saisie(AccountHelper.listAgendas(app).get(0).id, "Réunion locale", false, demain,
                LocalTime.of(14, 0), demain, LocalTime.of(15, 0), "", "", null, Collections.emptyList(), Collections.emptyList()));
        ecran.cliquer("Synchroniser");
        ecran.attendre("Point serveur");
        assertEquals("Synchronisé", ShadowToast.getTextOfLatestToast());
        assertTrue(affiche(ecran, "Dernière synchro : aujourd'hui à "));
        assertTrue(serveur.microsoftEvents(calendrier).stream().anyMatch(e -> e.optString("subject").equals("Réunion locale")));

        ecran.cliquer("Diagnostic");
        ecran.attendre("Diagnostic Microsoft 365");
        // The report is the last body posted to the relay; it must hold the last-sync line, end
        // with the agenda list, and be shown on screen as the same text.
        String rapport = serveur.relayBodies().get(serveur.relayBodies().size() - 1).getString("rapport");
        assertTrue(rapport, rapport.contains("\nDernière synchro : aujourd'hui à ") && rapport.endsWith("\nAgendas : Calendrier"));
        assertTrue(ecran.textes().contains(rapport));
        ecran.cliquer("Fermer");

        // Re-registering must leave exactly one subscription on the server, not add a second one.
        ecran.cliquer("Réenregistrer la surveillance");
        ecran.attendre("Surveillance par le serveur : active (1 agenda(s))");
        assertEquals("Surveillance réenregistrée", ShadowToast.getTextOfLatestToast());
        assertEquals(1, serveur.subscriptions().size());

        // Hiding sets the Outlook calendar invisible, after which the duplicate hint must no
        // longer show.
        ecran.cliquer("Masquer les agendas de l'appli Outlook");
        assertEquals(0, visible(outlook));
        assertFalse(affiche(ecran, "Pour ne pas voir tes réunions en double"));

        ecran.cliquer("Déconnecter");
        // The confirmation must show exactly these four texts in this order, and nothing else.
        assertEquals(List.of("Déconnecter Microsoft 365 ?", "Tes agendas Outlook disparaîtront de AgendaMax (rien n'est supprimé chez Microsoft).",
                "Annuler", "Déconnecter"), ecran.textes());
        ecran.cliquer("Déconnecter");
        ecran.attendre("Connecter Microsoft 365");
        assertEquals("Compte Microsoft déconnecté", ShadowToast.getTextOfLatestToast());
        // Disconnecting must remove every Microsoft calendar and its events, drop the
        // subscription, and end with an "arreter_veille" body posted to the relay.
        assertEquals(0, agendas(AccountInfo.TYPE_MICROSOFT));
        assertFalse(ecran.textes().contains("Point serveur"));
        assertTrue(serveur.subscriptions().isEmpty());
        assertEquals("arreter_veille", serveur.relayBodies().get(serveur.relayBodies().size() - 1).getString("action"));
    }

    /** Microsoft 365 sign-in in the browser: PKCE request, then the fr.telletia.agendamax://auth redirect (a wrong state, a refusal, the code). */
    @Test
    public void microsoftSignInRedirect() throws Exception {
        serveur.addMicrosoftCalendar(new JSONObject().put("name", "Calendrier"));
        // With the test-server address empty, connecting opens the browser sign-in instead of
        // using the test account.
        AgendaMax.serveurEssai = "";
        Ecran ecran = reglages();
        ecran.cliquer("Connecter Microsoft 365");
        Uri demande = shadowOf(ecran.activity).getNextStartedActivity().getData();
        assertTrue(demande.toString().startsWith("https://login.microsoftonline.com/"));
        assertEquals("fr.telletia.agendamax://auth", demande.getQueryParameter("redirect_uri"));
        // PKCE check: the code_challenge must be the SHA-256 of the stored verifier in URL-safe
        // Base64 without padding or line breaks.
        String verificateur = app.getSharedPreferences("microsoft", 0).getString("verificateur", null);
        byte[] empreinte = MessageDigest.getInstance("SHA-256").digest(verificateur.getBytes(StandardCharsets.UTF_8));
        assertEquals(Base64.encodeToString(empreinte, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                demande.getQueryParameter("code_challenge"));
        // Kept to build the redirects below; only a redirect carrying this exact value may be
        // accepted.
        String etat = demande.getQueryParameter("state");

        // Microsoft's answers come back through the browser; the token exchange goes to the test server
        AgendaMax.serveurEssai = base;
        // A state of "autre" does not match, so the answer is rejected with a toast and no token
        // request.
        ecran.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fr.telletia.agendamax://auth?code=c&state=autre")));
        ecran.attendre();
        assertEquals("Réponse de Microsoft inattendue, recommence la connexion", ShadowToast.getTextOfLatestToast());
        // The error description decodes to "Refus", CR, LF, "du compte"; the toast expected below
        // shows it with the CR and LF removed.
        ecran.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "fr.telletia.agendamax://auth?error=access_denied&error_description=Refus%0D%0Adu%20compte&state=" + etat)));
        ecran.attendre();
        assertEquals("Refusdu compte", ShadowToast.getTextOfLatestToast());
        // Neither rejected answer may have reached the token endpoint, and the page must still
        // offer to connect.
        assertTrue(serveur.tokenRequests().isEmpty());
        assertTrue(ecran.textes().contains("Connecter Microsoft 365"));

        ecran.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fr.telletia.agendamax://auth?code=code-1&state=" + etat)));
        ecran.attendre("Connecté : essai@test.example");
        // The exchange must send back the code, the same redirect URI and the verifier whose hash
        // was sent in the first request.
        Map<String, String> echange = serveur.tokenRequests().get(0);
        assertEquals("code-1", echange.get("code"));
        assertEquals("fr.telletia.agendamax://auth", echange.get("redirect_uri"));
        assertEquals(verificateur, echange.get("code_verifier"));
        assertTrue(ecran.textes().contains("Calendrier"));
        // The stored state is removed once the sign-in succeeds.
        assertFalse(app.getSharedPreferences("microsoft", 0).contains("etat"));
    }

    /** Google: connect, agendas and events, the Google app's copies hidden, sync, disconnect. */
    @Test
    public void googleFromTheSettings() throws Exception {
        // The primary calendar's id is the address the connected line shows.
        String perso = serveur.addGoogleCalendar(new JSONObject().put("id", "user@mail.example").put("summary", "Perso").put("primary", true));
        String rdv = serveur.addGoogleEvent(perso, google("Dentiste"));
        // A calendar of the com.google account type, standing for an agenda the Google app copies
        // to the phone; connecting must hide it.
        long copie = Ecran.agenda("moi@gmail.example", "com.google", "Agenda du téléphone", 700);
        Ecran ecran = reglages();
        ecran.cliquer("Connecter Google Agenda");
        ecran.attendre("Connecté : user@mail.example\nDernière synchro : aujourd'hui à ");
        assertEquals("Agendas Google synchronisés", ShadowToast.getTextOfLatestToast());
        assertTrue(ecran.textes().contains("Perso"));
        assertTrue(ecran.textes().contains("Dentiste"));
        // Connecting hides the Google app's copies
        assertEquals(0, visible(copie));
        assertTrue(affiche(ecran, "Tu peux désactiver l'appli Google Agenda : AgendaMax n'en a plus besoin."));

        // Another copy shows up; a change on Google's side
        long autre = Ecran.agenda("moi@gmail.example", "com.google", "Anniversaires", 700);
        // Re-adding a copy of the stored event with a new summary changes that same event on the
        // server.
        serveur.addGoogleEvent(perso, serveur.googleEvent(perso, rdv).put("summary", "Dentiste déplacé"));
        ecran.cliquer("Synchroniser");
        ecran.attendre("Dentiste déplacé");
        assertEquals("Synchronisé", ShadowToast.getTextOfLatestToast());
        assertTrue(affiche(ecran, "Pour ne pas voir tes événements en double, masque les agendas recopiés par l'appli Google Agenda."));
        ecran.cliquer("Masquer les agendas de l'appli Google Agenda");
        ecran.attendre("Tu peux désactiver l'appli Google Agenda");
        assertEquals(0, visible(autre));

        ecran.cliquer("Déconnecter");
        assertEquals(List.of("Déconnecter Google ?", "Tes agendas Google disparaîtront de AgendaMax (rien n'est supprimé chez Google).",
                "Annuler", "Déconnecter"), ecran.textes());
        ecran.cliquer("Déconnecter");
        ecran.attendre("Connecter Google Agenda");
        assertEquals("Compte Google déconnecté", ShadowToast.getTextOfLatestToast());
        assertEquals(0, agendas(AccountInfo.TYPE_GOOGLE));
        assertFalse(ecran.textes().contains("Dentiste déplacé"));
        // The Google app's agendas come back
        assertEquals(1, visible(copie));
    }

    /** A failed sync shows its error in the toast and in the account's state line; the diagnostic reports it. */
    @Test
    public void syncErrorsShowInTheStateLines() throws Exception {
        serveur.addGoogleCalendar(new JSONObject().put("id", "user@mail.example").put("primary", true));
        Ecran ecran = reglages();
        ecran.cliquer("Connecter Google Agenda");
        ecran.attendre("Connecté : user@mail.example");
        // Stopping the server makes the Google sync fail; the error text must name the local
        // address and follow the state line after a warning sign.
        serveur.stop();
        ecran.cliquer("Synchroniser");
        ecran.attendre("\u26a0 ");
        String erreur = ShadowToast.getTextOfLatestToast();
        assertTrue(erreur, erreur.contains("127.0.0.1"));
        assertTrue(ecran.textes().toString(), affiche(ecran, "Surveillance par le serveur : active (1 agenda(s))\n\n\u26a0 " + erreur));

        // Microsoft on another test server, which then stops answering too
        serveur = new TestServer();
        // A second server feeds both the test-server and relay addresses; VersionChecker.adresse
        // still points at the stopped first one, and tearDown stops only this second server.
        AgendaMax.serveurEssai = RelaySync.adresse = serveur.start();
        serveur.addMicrosoftCalendar(new JSONObject().put("name", "Calendrier"));
        ecran.cliquer("Connecter Microsoft 365");
        ecran.attendre("Connecté : essai@test.example");
        serveur.stop();
        ecran.cliquer("Synchroniser");
        // For Microsoft, the warning follows the relay wake-up line, which still reports none
        // received.
        ecran.attendre("Dernier réveil reçu : aucune pour l'instant\n\n\u26a0 ");
        erreur = ShadowToast.getTextOfLatestToast();
        assertTrue(affiche(ecran, "Dernier réveil reçu : aucune pour l'instant\n\n\u26a0 " + erreur));

        ecran.cliquer("Diagnostic");
        ecran.attendre("Diagnostic Microsoft 365");
        // No Microsoft sync ever succeeded, so the diagnostic shows "jamais" with the error, the
        // agenda list, and the relay as unreachable.
        assertTrue(affiche(ecran, "Dernière synchro : jamais \u26a0 " + erreur + "\nAgendas : Calendrier\nRelais injoignable : "));
    }
}
