/*
 * Robolectric tests that drive MainActivity through Ecran and then read back, through the content
 * resolver, the calendar rows the app wrote. Each test first seeds rows with evenement and
 * participant, opens the screen and clicks or types. It then waits with attendreQue until the view
 * model's pendingActions is empty or the rows change, because saves and deletes finish off the
 * main thread. lignes turns the rows into "a|b|c" strings ordered by _id, so assertions compare
 * plain lists. finir runs after each test: it empties the main looper and restores the default
 * time zone, which createAnEventFromTheButton replaces.
 */
package fr.telletia.agendamax;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.agenda.ui.EventEditorKt;
import app.event2.AccountInfo;
import app.event2.EventScope;
import app.event2.Saisie;
import app.sync.AgendaViewModel;
import app.sync.EventEdition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Events: view, create, edit, delete and answer, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class EvenementTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Read once when the test instance is built, so every event the test seeds and every date it
     * expects use the same day.
     */
    private final LocalDate aujourdhui = LocalDate.now();
    /**
     * French full weekday name, for example "lundi", as the weekly repeat label "Toutes les
     * semaines le …" shows it.
     */
    private final String jourSemaine = aujourdhui.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH);
    /**
     * The zone in force before the test, kept so finir can put it back after a test that sets its
     * own.
     */
    private final TimeZone fuseau = TimeZone.getDefault();

    /**
     * Lets what a test left for the main thread run: Compose's UI dispatcher is static, and a dispatch
     * dropped by Robolectric's reset of the looper would leave it waiting in every later test.
     */
    @After
    public void finir() {
        shadowOf(Looper.getMainLooper()).idle();
        // Without this, the fixed-offset zone set by createAnEventFromTheButton would shift
        // today's date and hours in the tests that run after it.
        TimeZone.setDefault(fuseau);
    }

    /** An event today at heure (one hour), with a place and a description; colonnes are more column/value pairs. */
    private long evenement(long agenda, String titre, int heure, String rrule, Object... colonnes) {
        ContentValues valeurs = new ContentValues();
        // Start in epoch milliseconds of today at heure:00 in the default zone; for heure 10 that
        // is 10:00 local time.
        long debut = aujourdhui.atTime(heure, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        valeurs.put("calendar_id", agenda);
        valeurs.put("title", titre);
        valeurs.put("dtstart", debut);
        // A single event gets an end one hour (3 600 000 ms) after its start. A repeating one gets
        // its rule and a duration of 3600 s in place of an end, so each date also lasts one hour.
        if (rrule == null) {
            valeurs.put("dtend", debut + 3600000L);
        } else {
            valeurs.put("rrule", rrule);
            valeurs.put("duration", "P3600S");
        }
        valeurs.put("eventTimezone", TimeZone.getDefault().getID());
        valeurs.put("eventLocation", "Salle Jaurès");
        valeurs.put("description", "Ordre du jour");
        // Reads the extras two at a time as name, value. Each value is stored through
        // String.valueOf, so an int such as guestsCanModify 1 goes in as "1". An odd count of
        // extras throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < colonnes.length; i += 2) valeurs.put((String) colonnes[i], String.valueOf(colonnes[i + 1]));
        // The provider's new row id, parsed from the URI that insert returns, so callers can hang
        // attendees and reminders on it.
        return ContentUris.parseId(app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, valeurs));
    }

    /**
     * Adds an attendee row. statut and relation are CalendarContract attendee codes: 0 none, 1
     * accepted, 2 declined, 3 invited.
     */
    private void participant(long evenement, String nom, String email, int statut, int relation) {
        ContentValues valeurs = new ContentValues();
        valeurs.put("event_id", evenement);
        valeurs.put("attendeeName", nom);
        valeurs.put("attendeeEmail", email);
        valeurs.put("attendeeStatus", statut);
        valeurs.put("attendeeRelationship", relation);
        app.getContentResolver().insert(CalendarContract.Attendees.CONTENT_URI, valeurs);
    }

    /** Column values of the provider's rows, one "a|b|c" string a row. */
    private List<String> lignes(Uri uri, String colonnes, String selection, String... args) {
        List<String> out = new ArrayList<>();
        // The projection is split on bare commas, so column lists must have no spaces. Rows come
        // back in ascending _id order, which is insertion order, so lists of statuses or reminder
        // minutes keep the order the rows were made.
        try (Cursor c = app.getContentResolver().query(uri, colonnes.split(","), selection, args, "_id")) {
            while (c.moveToNext()) {
                StringBuilder ligne = new StringBuilder();
                // A null column is appended as the text "null", which is why a row with no rule
                // reads "Réunion déplacée|null".
                for (int i = 0; i < c.getColumnCount(); i++) ligne.append(i > 0 ? "|" : "").append(c.getString(i));
                out.add(ligne.toString());
            }
        }
        return out;
    }

    /** Runs frames until cond holds (background reads and writes done), at most about 20 s. */
    private static void attendreQue(Ecran ecran, BooleanSupplier cond) {
        // If cond still fails after 30 frames, the method returns without error; the assertions
        // that follow then report the failure.
        for (int i = 0; i < 30 && !cond.getAsBoolean(); i++) ecran.attendre();
    }

    /**
     * Opens MainActivity with no intent and waits until attendu is on screen, so the planning has
     * loaded before the test clicks.
     */
    private static Ecran ouvrir(String attendu) {
        Ecran ecran = Ecran.ouvrir(null);
        ecran.attendre(attendu);
        return ecran;
    }

    private static void retour(Ecran ecran) {
        // Goes through the back dispatcher, as the system back key does, so the app's own back
        // handlers (sheet, form, discard dialog) run; the frame after it lets them settle.
        ecran.activity.getOnBackPressedDispatcher().onBackPressed();
        ecran.attendre();
    }

    /** Clicks the last clickable node showing texte: the sheet is drawn over the planning, which shows it too. */
    private static void cliquerDessus(Ecran ecran, String texte) {
        List<SemanticsNode> trouves = ecran.cliquables(texte);
        // Calls the node's OnClick action directly, without a touch event; it throws if no node
        // shows texte.
        trouves.get(trouves.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ecran.attendre();
    }

    private static String jourMois(LocalDate jour) {
        // Day and French month name, for example "5 janvier", the way the form labels its date
        // fields.
        return DateTimeFormatter.ofPattern("d MMMM", Locale.FRENCH).format(jour);
    }

    // The jobs, from the start.

    @Test
    public void viewAnEventFromThePlanning() {
        long agenda = Ecran.appareil(true);
        // The organizer is the same address as the "Moi" attendee, so the sheet marks that
        // attendee as organizer.
        long id = evenement(agenda, "Réunion d'équipe", 10, "FREQ=WEEKLY", "organizer", "moi@appareil.example");
        participant(id, "Moi", "moi@appareil.example", 1, CalendarContract.Attendees.RELATIONSHIP_ORGANIZER);
        participant(id, "Anne Martin", "anne@exemple.fr", 1, CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);
        ContentValues rappel = new ContentValues();
        rappel.put("event_id", id);
        rappel.put("minutes", 15);
        rappel.put("method", CalendarContract.Reminders.METHOD_ALERT);
        app.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, rappel);
        Ecran ecran = ouvrir("Réunion d'équipe");

        ecran.cliquer("Réunion d'équipe");
        ecran.attendre("Supprimer");
        List<String> textes = ecran.textes();
        // The sheet starts the long date with a capital letter, so the expected text is changed
        // the same way: "lundi 3 mars" becomes "Lundi 3 mars".
        String date = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.FRENCH).format(aujourdhui);
        for (String attendu : new String[]{Character.toUpperCase(date.charAt(0)) + date.substring(1), "10:00 – 11:00",
                "Toutes les semaines le " + jourSemaine, "Salle Jaurès", "15 minutes avant", "Personnel",
                "Moi (organisateur)\nAnne Martin · accepté", "Ordre du jour", "Modifier", "Supprimer"}) {
            assertTrue(attendu + " " + textes, textes.contains(attendu));
        }
        // The place opens a map search; back closes the sheet.
        cliquerDessus(ecran, "Salle Jaurès");
        Intent carte = shadowOf(ecran.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, carte.getAction());
        // The place goes into a geo query, percent-encoded as UTF-8: the space becomes %20 and è
        // becomes %C3%A8.
        assertEquals("geo:0,0?q=Salle%20Jaur%C3%A8s", carte.getDataString());
        retour(ecran);
        // Closing the sheet with back leaves no pending action in the view model.
        assertTrue(ecran.activity.getViewModel().pendingActions.isEmpty());
    }

    @Test
    public void createAnEventFromTheButton() {
        // A fixed-offset zone in which it is now about 23:30: the next full hour is midnight, the next day.
        int minutes = Math.floorMod(23 * 60 + 30 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60, 1440);
        // Values above 720 are turned negative to keep the offset within ±12 h. So 810 becomes
        // −630, a zone at UTC−10:30 where it is 23:30 the day before.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((minutes > 720 ? minutes - 1440 : minutes) * 60)));
        long agenda = Ecran.appareil(true);
        Ecran ecran = ouvrir("Nouvel événement");
        ecran.cliquer("Nouvel événement");
        Saisie saisie = ((EventEdition) ecran.activity.getViewModel().pendingActions.get(0)).saisie;
        LocalDate debut = saisie.debutDate;
        // LocalDate.now() now reads the new zone, so the form's default start must be midnight of
        // the next local day.
        assertEquals(LocalDate.now().plusDays(1).atStartOfDay(), debut.atTime(saisie.debutHeure));
        ecran.saisir("Ajouter un titre", "Dentiste");
        ecran.saisir("Ajouter un lieu", "Rue Haute");
        ecran.saisir("Ajouter une description", "Apporter la radio");

        // Another start day from the date picker: the end follows it.
        LocalDate jour = debut.withDayOfMonth(debut.getDayOfMonth() == 20 ? 21 : 20);
        ecran.cliquer(jourMois(debut));
        // The picker labels its day cells in the US English long pattern built here, not in
        // French.
        ecran.cliquer(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US).format(jour));
        ecran.cliquer("OK");
        // The old start label is gone, which shows the picked day replaced it.
        assertFalse(ecran.textes().contains(jourMois(debut)));

        // A second reminder among those not chosen yet, and a weekly repeat.
        ecran.cliquer("Ajouter un rappel");
        // Only the texts after "Enregistrer" belong to the menu that just opened. The 10-minute
        // reminder the form already holds must not be offered again.
        assertFalse(ecran.textes().toString(), ecran.textes().subList(ecran.textes().indexOf("Enregistrer"),
                ecran.textes().size()).contains("10 minutes avant"));
        ecran.cliquer("1 heure avant");
        ecran.cliquer("Ne se répète pas");
        String semaine = "Toutes les semaines le " + jour.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH);
        ecran.cliquer(semaine);
        ecran.cliquer("Enregistrer");
        // The save runs in the background; the rows are read only once the pending actions are
        // empty.
        attendreQue(ecran, () -> ecran.activity.getViewModel().pendingActions.isEmpty());

        List<String> rangees = lignes(CalendarContract.Events.CONTENT_URI,
                "_id,calendar_id,title,eventLocation,description,rrule,duration,dtstart", null);
        assertEquals(1, rangees.size());
        // Fields by position: 0 id, 1 calendar, 2 title, 3 place, 4 description, 5 rule, 6
        // duration, 7 start.
        String[] ev = rangees.get(0).split("\\|");
        assertEquals(Arrays.asList(String.valueOf(agenda), "Dentiste", "Rue Haute", "Apporter la radio"),
                Arrays.asList(ev).subList(1, 5));
        // Only the start of the rule is checked, since the saved rule may carry more parts after
        // FREQ=WEEKLY.
        assertTrue(ev[5], ev[5].startsWith("FREQ=WEEKLY"));
        assertEquals("P3600S", ev[6]);
        // The stored start, read in the test's zone, falls on the picked day.
        assertEquals(jour, java.time.Instant.ofEpochMilli(Long.parseLong(ev[7])).atZone(ZoneId.systemDefault()).toLocalDate());
        // Reminders in insertion order: the form's default 10 minutes, then the added hour as 60.
        assertEquals(Arrays.asList("10", "60"), lignes(CalendarContract.Reminders.CONTENT_URI, "minutes", "event_id = ?", ev[0]));
        assertTrue(ecran.activity.getViewModel().pendingActions.isEmpty());
    }

    @Test
    public void editOneDateOfASeries() {
        long agenda = Ecran.appareil(true);
        long id = evenement(agenda, "Réunion d'équipe", 10, "FREQ=WEEKLY");
        ContentValues rappel = new ContentValues();
        rappel.put("event_id", id);
        rappel.put("minutes", 15);
        // A reminder on the series itself, the one its exception copies when the date is split
        // off.
        app.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, rappel);
        Ecran ecran = ouvrir("Réunion d'équipe");
        ecran.cliquer("Réunion d'équipe");
        ecran.attendre("Modifier");
        ecran.cliquer("Modifier");
        assertTrue(ecran.textes().contains("Modifier l'événement répété"));
        ecran.cliquer("Cette date seulement");
        ecran.cliquer("Continuer");
        // One date of a series keeps its rule: the form shows none.
        assertFalse(ecran.textes().contains("Toutes les semaines le " + jourSemaine));
        ecran.saisir("Réunion d'équipe", "Réunion déplacée");
        ecran.cliquer("Enregistrer");
        attendreQue(ecran, () -> ecran.activity.getViewModel().pendingActions.isEmpty());

        // The series stays; an exception replaces its first date.
        assertEquals(Collections.singletonList("Réunion d'équipe|FREQ=WEEKLY"),
                lignes(CalendarContract.Events.CONTENT_URI, "title,rrule", "_id = ?", String.valueOf(id)));
        // The exception is the row whose original_id is the series. It carries the new title and
        // no rule, which lignes prints as "null".
        assertEquals(Collections.singletonList("Réunion déplacée|null"),
                lignes(CalendarContract.Events.CONTENT_URI, "title,rrule", "original_id = ?", String.valueOf(id)));
        // The form's reminder, once: not added to the one the exception took from the series.
        String exception = lignes(CalendarContract.Events.CONTENT_URI, "_id", "original_id = ?", String.valueOf(id)).get(0);
        assertEquals(Collections.singletonList("15"), lignes(CalendarContract.Reminders.CONTENT_URI, "minutes", "event_id = ?", exception));
        ecran.attendre("Réunion déplacée");
        // The planning still shows the series title beside the changed date.
        assertTrue(ecran.textes().contains("Réunion d'équipe"));
    }

    @Test
    public void deleteAnEventThenAWholeSeries() {
        long agenda = Ecran.appareil(true);
        evenement(agenda, "Dentiste", 15, null);
        // A daily series of three dates, deleted later as a whole.
        long serie = evenement(agenda, "Yoga", 8, "FREQ=DAILY;COUNT=3");
        Ecran ecran = ouvrir("Dentiste");

        ecran.cliquer("Dentiste");
        ecran.attendre("Supprimer");
        ecran.cliquer("Supprimer");
        assertTrue(ecran.textes().contains("Supprimer cet événement ?"));
        ecran.cliquer("Supprimer");
        // The delete is asynchronous; its end is marked by the toast, so the rows are read only
        // after it appears.
        attendreQue(ecran, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(Collections.singletonList("Yoga"), lignes(CalendarContract.Events.CONTENT_URI, "title", null));
        assertEquals("Événement supprimé", ShadowToast.getTextOfLatestToast());
        attendreQue(ecran, () -> !ecran.textes().contains("Dentiste"));
        assertFalse(ecran.textes().contains("Dentiste"));

        ecran.cliquer("Yoga");
        ecran.attendre("Supprimer");
        ecran.cliquer("Supprimer");
        assertTrue(ecran.textes().contains("Supprimer l'événement répété"));
        ecran.cliquer("Toutes les dates");
        ecran.cliquer("Supprimer");
        attendreQue(ecran, () -> !ecran.textes().contains("Yoga"));
        // Deleting all dates removes the series row itself, not just the dates on screen.
        assertEquals(Collections.emptyList(), lignes(CalendarContract.Events.CONTENT_URI, "_id", "_id = ?", String.valueOf(serie)));
        assertFalse(ecran.textes().contains("Yoga"));
    }

    @Test
    public void answerAnInvitationForOneDateThenForTheSeries() {
        Ecran.appareil(true);
        // A Microsoft 365 series arrives as one row a date, its series in sync_data2.
        long agenda = Ecran.agenda("moi@appareil.example", AccountInfo.TYPE_MICROSOFT, "Calendrier", 700);
        long[] dates = new long[2];
        for (int i = 0; i < 2; i++) {
            // Two separate rows at 9:00 and 10:00 that share "SERIE-1" in sync_data2, the column
            // that ties them into one series.
            dates[i] = evenement(agenda, "Point hebdo", 9 + i, null, "organizer", "chef@ailleurs.example", "sync_data2", "SERIE-1");
            participant(dates[i], "Le chef", "chef@ailleurs.example", 1, CalendarContract.Attendees.RELATIONSHIP_ORGANIZER);
            // Our own attendee starts as invited (3) on both dates.
            participant(dates[i], "", "moi@appareil.example", 3, CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);
        }
        String moi = "attendeeEmail = 'moi@appareil.example'";
        Ecran ecran = ouvrir("Point hebdo");
        ecran.cliquer("Point hebdo");
        ecran.attendre("Événement répété");

        ecran.cliquer("Accepter");
        assertTrue(ecran.textes().contains("Répondre à l'invitation répétée"));
        ecran.cliquer("Envoyer");
        // Accepting without choosing a scope answers for the opened date only.
        attendreQue(ecran, () -> lignes(CalendarContract.Attendees.CONTENT_URI, "attendeeStatus", moi).contains("1"));
        // The first row is now accepted and the second still invited.
        assertEquals(Arrays.asList("1", "3"), lignes(CalendarContract.Attendees.CONTENT_URI, "attendeeStatus", moi));

        ecran.attendre("Refuser");
        ecran.cliquer("Refuser");
        ecran.cliquer("Toutes les dates");
        ecran.cliquer("Envoyer");
        attendreQue(ecran, () -> !lignes(CalendarContract.Attendees.CONTENT_URI, "attendeeStatus", moi).contains("1"));
        // Declining for all dates sets both rows to declined (2). The next line checks that the
        // events' own selfAttendeeStatus shows the same answer.
        assertEquals(Arrays.asList("2", "2"), lignes(CalendarContract.Attendees.CONTENT_URI, "attendeeStatus", moi));
        assertEquals(Arrays.asList("2", "2"), lignes(CalendarContract.Events.CONTENT_URI, "selfAttendeeStatus", null));
        assertFalse(ecran.textes().contains("Envoyer"));
    }

    // The rules under them.

    @Test
    public void attendeesOfAnAccountCalendarAreSuggestedFromKnownAddresses() {
        long local = Ecran.appareil(true);
        long connu = evenement(local, "Ancien", 8, null);
        // These two addresses, stored on an older event, are the known addresses the attendee
        // field suggests from.
        participant(connu, "", "anne@exemple.fr", 1, CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);
        participant(connu, "", "antoine@exemple.fr", 1, CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);
        long compte = Ecran.agenda("moi@appareil.example", AccountInfo.TYPE_MICROSOFT, "Calendrier", 700);
        Ecran ecran = ouvrir("Ancien");
        ecran.cliquer("Nouvel événement");
        // Attendees are offered for the accounts the app syncs itself: another calendar is chosen.
        assertFalse(ecran.textes().contains("Ajouter des participants"));
        cliquerDessus(ecran, "Personnel");
        // Calendars are listed as "name · account".
        ecran.cliquer("Calendrier · moi@appareil.example");
        ecran.saisir("Ajouter un titre", "Comité");
        // "an" matches both addresses, and both stay offered until one is clicked.
        ecran.saisir("Ajouter des participants", "an");
        ecran.attendre("antoine@exemple.fr");
        ecran.cliquer("anne@exemple.fr");
        // The typed text stays in the field.
        ecran.saisir("an", "ant");
        ecran.attendre("antoine@exemple.fr");
        ecran.cliquer("antoine@exemple.fr");
        // The stored rows show that this removes anne, leaving antoine saved as invited (3).
        ecran.cliquer("Retirer ce participant");
        ecran.cliquer("Enregistrer");
        attendreQue(ecran, () -> ecran.activity.getViewModel().pendingActions.isEmpty());
        String id = lignes(CalendarContract.Events.CONTENT_URI, "_id", "calendar_id = ?", String.valueOf(compte)).get(0);
        assertEquals(Collections.singletonList("antoine@exemple.fr|3"),
                lignes(CalendarContract.Attendees.CONTENT_URI, "attendeeEmail,attendeeStatus", "event_id = ?", id));
    }

    @Test
    public void editAndDeleteFollowTheRightsOnTheEvent() {
        long agenda = Ecran.appareil(true);
        // Holiday events in a calendar of its own, which the test treats as read-only: its sheet
        // shows neither edit nor delete.
        evenement(Ecran.agenda("Jours fériés", CalendarContract.ACCOUNT_TYPE_LOCAL, "Jours fériés", 200), "Noël", 7, null);
        for (String titre : new String[]{"Invitation", "Invitation ouverte"}) {
            // Only "Invitation ouverte" is longer than 10 characters, so it alone goes at 12:00
            // with guestsCanModify 1; "Invitation" goes at 11:00 with 0.
            long id = evenement(agenda, titre, titre.length() > 10 ? 12 : 11, null, "organizer", "chef@ailleurs.example",
                    "guestsCanModify", titre.length() > 10 ? 1 : 0);
            participant(id, "Le chef", "chef@ailleurs.example", 1, CalendarContract.Attendees.RELATIONSHIP_ORGANIZER);
            // Our own attendee has no answer yet (0), so the sheet offers Accept.
            participant(id, "", "moi@appareil.example", 0, CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);
        }
        long atelier = evenement(agenda, "Atelier", 13, null);
        Ecran ecran = ouvrir("Atelier");
        // Read-only calendar: neither edit nor delete.
        ecran.cliquer("Noël");
        ecran.attendre("07:00 – 08:00");
        assertFalse(ecran.textes().contains("Modifier") || ecran.textes().contains("Supprimer"));
        retour(ecran);
        // Someone else's invitation: an answer and delete, no edit, unless guests may modify it.
        ecran.cliquer("Invitation");
        ecran.attendre("Accepter");
        List<String> textes = ecran.textes();
        assertTrue(textes.toString(), textes.contains("Accepter") && textes.contains("Supprimer") && !textes.contains("Modifier"));
        retour(ecran);
        ecran.cliquer("Invitation ouverte");
        ecran.attendre("Modifier");
        retour(ecran);
        // Our own event that does not repeat opens its form at once, for the whole event.
        ecran.cliquer("Atelier");
        ecran.attendre("Modifier");
        ecran.cliquer("Modifier");
        // The edition is the second pending action. Its scope TOUTES shows that no series question
        // was asked.
        EventEdition edition = (EventEdition) ecran.activity.getViewModel().pendingActions.get(1);
        assertEquals(atelier, edition.ev.id);
        assertEquals(EventScope.TOUTES, edition.portee);
    }

    @Test
    public void remindersOfferedFollowTheChoiceAndTheAllDaySwitch() {
        Ecran.appareil(true);
        Ecran ecran = ouvrir("Nouvel événement");
        ecran.cliquer("Nouvel événement");
        ecran.saisir("Ajouter un titre", "Anniversaire");
        // Removes the form's default reminder, so the menu below lists every offset.
        ecran.cliquer("Retirer ce rappel");
        ecran.cliquer("Ajouter un rappel");
        List<String> textes = ecran.textes();
        // The menu's entries are the texts after "Enregistrer".
        List<String> menu = textes.subList(textes.indexOf("Enregistrer") + 1, textes.size());
        assertEquals(Arrays.asList("Au début de l'événement", "5 minutes avant", "10 minutes avant", "15 minutes avant",
                "30 minutes avant", "1 heure avant", "1 jour avant"), menu);
        ecran.cliquer("10 minutes avant");

        // All day: the timed reminder does not carry over; the offsets count back from midnight.
        ecran.cliquer("Toute la journée");
        // Switching to all day drops the 10-minute reminder instead of turning it into an all-day
        // offset.
        assertFalse(ecran.textes().contains("10 minutes avant"));
        ecran.cliquer("Ajouter un rappel");
        textes = ecran.textes();
        assertEquals(Arrays.asList("Le jour même à minuit", "La veille à 09:00", "2 jours avant à 09:00",
                "Une semaine avant à 09:00"), textes.subList(textes.indexOf("Enregistrer") + 1, textes.size()));
        ecran.cliquer("La veille à 09:00");
        ecran.cliquer("Enregistrer");
        attendreQue(ecran, () -> ecran.activity.getViewModel().pendingActions.isEmpty());

        String[] ev = lignes(CalendarContract.Events.CONTENT_URI, "_id,allDay,dtstart", null).get(0).split("\\|");
        assertEquals("1", ev[1]);
        // An all-day start is midnight UTC, a whole multiple of 86 400 000 ms.
        assertEquals(0, Long.parseLong(ev[2]) % 86400000L);
        // "La veille à 09:00" is stored as 900 minutes before midnight: 15 h back from 00:00 is
        // 09:00 the day before.
        assertEquals(Collections.singletonList("900"), lignes(CalendarContract.Reminders.CONTENT_URI, "minutes", "event_id = ?", ev[0]));
        // The sheet names the reminder as the form does.
        ecran.attendre("Anniversaire");
        ecran.cliquer("Anniversaire");
        ecran.attendre("La veille à 09:00");
        assertTrue(ecran.textes().contains("Toute la journée"));
    }

    @Test
    public void pickedStartOrEndKeepsTheLength() {
        W.StateBox debutJour = new W.StateBox(aujourdhui), debutHeure = new W.StateBox(LocalTime.of(10, 0));
        W.StateBox finJour = new W.StateBox(aujourdhui), finHeure = new W.StateBox(LocalTime.of(11, 30));
        W.StateBox journee = new W.StateBox(false);
        // A new start moves the end with it.
        EventEditorKt.updateStartDateTime(debutJour, debutHeure, finJour, finHeure, journee, aujourdhui.plusDays(1), LocalTime.of(23, 0));
        assertEquals(Arrays.asList(aujourdhui.plusDays(2), LocalTime.of(0, 30)), Arrays.asList(finJour.getValue(), finHeure.getValue()));
        // An end before the start takes the start back, keeping the length; a later end leaves it.
        EventEditorKt.updateEndDateTime(debutJour, debutHeure, journee, finJour, finHeure, aujourdhui, LocalTime.of(9, 0));
        assertEquals(Arrays.asList(aujourdhui, LocalTime.of(7, 30)), Arrays.asList(debutJour.getValue(), debutHeure.getValue()));
        // An end at 12:00 is after the 7:30 start, so the start stays and the length grows to 4 h
        // 30.
        EventEditorKt.updateEndDateTime(debutJour, debutHeure, journee, finJour, finHeure, aujourdhui, LocalTime.of(12, 0));
        assertEquals(LocalTime.of(7, 30), debutHeure.getValue());
        // All day: the number of days is kept.
        journee.setValue(true);
        finJour.setValue(aujourdhui.plusDays(2));
        // A span of two days (today to today + 2) moved to start at today + 10 ends at today + 12.
        EventEditorKt.updateStartDateTime(debutJour, debutHeure, finJour, finHeure, journee, aujourdhui.plusDays(10), LocalTime.of(7, 30));
        assertEquals(aujourdhui.plusDays(12), finJour.getValue());
    }

    @Test
    public void leavingAChangedFormAsksFirst() {
        Ecran.appareil(true);
        Ecran ecran = ouvrir("Nouvel événement");
        AgendaViewModel modele = ecran.activity.getViewModel();
        ecran.cliquer("Nouvel événement");
        // An untouched form closes on back without asking, leaving nothing pending.
        retour(ecran);
        assertTrue(modele.pendingActions.isEmpty());

        ecran.cliquer("Nouvel événement");
        ecran.saisir("Ajouter un titre", "Brouillon");
        retour(ecran);
        assertTrue(ecran.textes().contains("Abandonner les modifications ?"));
        ecran.cliquer("Continuer la saisie");
        // Choosing to keep typing leaves the form's single pending action in place.
        assertEquals(1, modele.pendingActions.size());
        retour(ecran);
        ecran.cliquer("Abandonner");
        assertTrue(modele.pendingActions.isEmpty());
        // Discarding writes nothing to the provider.
        assertEquals(Collections.emptyList(), lignes(CalendarContract.Events.CONTENT_URI, "_id", null));
    }

    @Test
    public void wholeSeriesChangedFromALaterDateKeepsItsDates() {
        long agenda = Ecran.appareil(true);
        long id = evenement(agenda, "Chorale", 19, "FREQ=WEEKLY;COUNT=6");
        // Start of the series' first date, which the saved row must keep.
        long premier = aujourdhui.atTime(19, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The sheet of next week's date, as its reminder opens it.
        Ecran ecran = Ecran.ouvrir(new Intent(app, MainActivity.class).putExtra("agendamax.evenement", id)
                .putExtra("agendamax.debut", premier + 7 * 86400000L));
        ecran.attendre("Modifier");
        ecran.cliquer("Modifier");
        ecran.cliquer("Toutes les dates");
        ecran.cliquer("Continuer");
        ecran.saisir("Chorale", "Chorale d'hiver");
        ecran.saisir("Salle Jaurès", "Salle des fêtes");
        ecran.cliquer("Enregistrer");
        attendreQue(ecran, () -> ecran.activity.getViewModel().pendingActions.isEmpty());
        // Editing all dates from the second date changes the title and place but keeps the first
        // date's start and the rule.
        assertEquals(Collections.singletonList("Chorale d'hiver|Salle des fêtes|" + premier + "|FREQ=WEEKLY;COUNT=6"),
                lignes(CalendarContract.Events.CONTENT_URI, "title,eventLocation,dtstart,rrule", null));
    }

    @Test
    public void placeLinkOrNothingToOpenItAndUntitledEvent() {
        long agenda = Ecran.appareil(true);
        // A title of one space is shown as "(Sans titre)"; the place holds a link between other
        // words.
        evenement(agenda, " ", 9, null, "eventLocation", "Visio https://visio.exemple.fr/r/42 code 7");
        evenement(agenda, "Pique-nique", 12, null, "eventLocation", "Parc de la Tête d'Or");
        Ecran ecran = ouvrir("Pique-nique");
        // On the planning, clicking the place opens the event's sheet; the second click, on the
        // sheet, opens the place.
        cliquerDessus(ecran, "Visio https://visio.exemple.fr/r/42 code 7");
        ecran.attendre("(Sans titre)");
        cliquerDessus(ecran, "Visio https://visio.exemple.fr/r/42 code 7");
        // Only the link is opened, without the words around it.
        assertEquals("https://visio.exemple.fr/r/42", shadowOf(ecran.activity).getNextStartedActivity().getDataString());
        retour(ecran);

        // From here startActivity fails when no app can handle the intent, so opening the plain
        // place name has nowhere to go.
        shadowOf(app).checkActivities(true);
        ecran.cliquer("Pique-nique");
        ecran.attendre("12:00 – 13:00");
        cliquerDessus(ecran, "Parc de la Tête d'Or");
        // That failure is caught and shown as a toast instead of crashing.
        assertEquals("Aucune appli pour ouvrir ce lieu", ShadowToast.getTextOfLatestToast());
    }
}
