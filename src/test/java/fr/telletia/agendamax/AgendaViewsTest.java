package fr.telletia.agendamax;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

import app.event2.Occurrence;
import app.sync.AgendaViewModel;
import app.sync.CalendarView;
import app.sync.EventEdition;
import app.sync.OccurrenceSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Seeing the agenda: planning list, day/3-day/week grids, month, go to a date, search. */
@RunWith(RobolectricTestRunner.class)
public class AgendaViewsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Taken once when the test instance is built; the date-picker test switches the default zone
     * afterwards and therefore calls LocalDate.now() again instead of using this field.
     */
    private final LocalDate today = LocalDate.now();

    /**
     * Inserts a timed event starting at heure:00 in the default zone and returns the new row id
     * parsed from the returned URI; for example heure 10 with minutes 90 gives 10:00 to 11:30, the
     * range the day view prints for Atelier.
     */
    private long evenement(long agenda, String titre, String lieu, LocalDate jour, int heure, int minutes) {
        ContentValues valeurs = new ContentValues();
        long debut = jour.atTime(heure, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        valeurs.put("calendar_id", agenda);
        valeurs.put("title", titre);
        valeurs.put("eventLocation", lieu);
        valeurs.put("dtstart", debut);
        // The long literal makes the product long, so long durations cannot overflow int
        // arithmetic.
        valeurs.put("dtend", debut + minutes * 60000L);
        valeurs.put("eventTimezone", TimeZone.getDefault().getID());
        return ContentUris.parseId(app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, valeurs));
    }

    /**
     * All-day rows follow the calendar provider's convention: a UTC midnight-to-midnight span with
     * the "UTC" timezone, whatever the device zone.
     */
    private void journee(long agenda, String titre, LocalDate jour) {
        ContentValues valeurs = new ContentValues();
        valeurs.put("calendar_id", agenda);
        valeurs.put("title", titre);
        valeurs.put("allDay", 1);
        valeurs.put("dtstart", jour.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        valeurs.put("dtend", jour.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        valeurs.put("eventTimezone", "UTC");
        app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, valeurs);
    }

    private static AgendaViewModel modele(Ecran ecran) {
        return ecran.activity.getViewModel();
    }

    /** The short weekday the grids show ("lun."). */
    private static String abrege(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("EEE", Locale.FRENCH));
    }

    /** A day as the lists write it: "Mardi 15 décembre", "1er" for the first, the year when not this year's. */
    private static String jour(LocalDate date) {
        // Builds the weekday, then the day number, with "1er" for the first of the month, then the
        // month; the year is appended only when it differs from the current one.
        String texte = date.format(DateTimeFormatter.ofPattern("EEEE ", Locale.FRENCH))
                + (date.getDayOfMonth() == 1 ? "1er" : String.valueOf(date.getDayOfMonth()))
                + date.format(DateTimeFormatter.ofPattern(" MMMM", Locale.FRENCH))
                + (date.getYear() != LocalDate.now().getYear() ? " " + date.getYear() : "");
        // Only the first character is capitalised; the planning test lower-cases the whole result
        // to match the form the list writes for today.
        return Character.toUpperCase(texte.charAt(0)) + texte.substring(1);
    }

    /** "Décembre 2026". */
    private static String mois(LocalDate date) {
        String texte = date.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.FRENCH));
        return Character.toUpperCase(texte.charAt(0)) + texte.substring(1);
    }

    /** A day of the month of jour, not jour, whose number no other cell of the month grid shows (15th to 22nd). */
    private static LocalDate autreJour(LocalDate jour) {
        // Returns the 18th, or the 19th when jour is the 18th, so the date always differs from
        // jour. Its number is therefore never today's number either, and the top bar's today
        // button cannot be clicked in its place.
        return jour.withDayOfMonth(jour.getDayOfMonth() == 18 ? 19 : 18);
    }

    /** The first node, in tree order, that meets the test. */
    private static SemanticsNode trouver(SemanticsNode node, Predicate<SemanticsNode> test) {
        // Depth-first, parent before children; returns null when nothing in the subtree matches.
        if (test.test(node)) return node;
        for (SemanticsNode enfant : node.getChildren()) {
            SemanticsNode trouve = trouver(enfant, test);
            if (trouve != null) return trouve;
        }
        return null;
    }

    private static SemanticsNode noeud(SemanticsNode racine, String texte) {
        // Matches a node only when one of its Text entries is exactly texte, so partial labels
        // such as "10:00 – 11:30 · Salle A" do not match "10:00".
        return trouver(racine, n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && n.getConfig()
                .get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> t.getText().equals(texte)));
    }

    /** Where a node lies in the window, even where its scrolling parent hides it. */
    private static Rect place(SemanticsNode node) {
        LayoutCoordinates c = node.getLayoutInfo().getCoordinates();
        // Passing false for clipping keeps the full box relative to the root, so an hour label
        // scrolled partly out of sight still gives its true top; getBoundsInRoot is the clipped
        // counterpart used below to tell visible labels apart.
        return LayoutCoordinatesKt.findRootCoordinates(c).localBoundingBoxOf(c, false);
    }

    /** The card (the clickable node) showing a title. */
    private static Rect place(Ecran ecran, String titre) {
        List<SemanticsNode> cartes = ecran.cliquables(titre);
        // When several innermost clickables show the title, the last one in tree order is
        // measured.
        return place(cartes.get(cartes.size() - 1));
    }

    /** Scrolls the list of the main screen (the drawer's lies left of the screen). */
    private static void defiler(Ecran ecran, float dy) {
        // Takes the first scrollable node whose left edge is not negative, which skips the closed
        // drawer's list placed left of the screen.
        SemanticsNode liste = trouver(ecran.racine(), n -> n.getBoundsInRoot().getLeft() >= 0
                && n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy()));
        // ScrollBy with a positive dy moves towards later rows and a negative one towards earlier
        // rows; attendre then lets the list load and settle.
        liste.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, dy);
        ecran.attendre();
    }

    /** The top bar's today button (today's number, above any grid cell with the same number). */
    private static void aujourdhui(Ecran ecran) {
        List<SemanticsNode> boutons = ecran.cliquables(String.valueOf(LocalDate.now().getDayOfMonth()));
        SemanticsNode haut = boutons.get(0);
        // Starts from the first match and keeps any node whose top is strictly higher, so the top
        // bar's button wins over a month cell showing the same number.
        for (SemanticsNode b : boutons) if (b.getBoundsInRoot().getTop() < haut.getBoundsInRoot().getTop()) haut = b;
        haut.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ecran.attendre();
    }

    /** A finger down and up at (x, y) of the Compose view. */
    private static void toucher(Ecran ecran, float x, float y) {
        // An empty grid slot has no semantics node to click, so the tap is sent as raw motion
        // events to the content view.
        View vue = ecran.activity.findViewById(android.R.id.content);
        long t = SystemClock.uptimeMillis();
        vue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event at the same point, so the pair reads as a
        // tap.
        vue.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ecran.attendre();
    }

    @Test
    public void planningShowsTheDaysAndFollowsTheScroll() {
        long agenda = Ecran.appareil(true);
        evenement(agenda, "Dîner", "Chez Paul", today.minusDays(1), 20, 60);
        evenement(agenda, "Réunion", "Salle B", today, 10, 60);
        evenement(agenda, "Footing", "", today.plusDays(1), 9, 30);
        // Beyond the first loaded window (120 days ahead), on both sides of a month's start.
        LocalDate loin = today.plusDays(200).withDayOfMonth(1);
        // The loop runs i from -2 to 1: "Congrès" on the last two days of the previous month and
        // "Salon" on the first two days of loin's month, so the scrolled list must cross a month
        // start.
        for (int i = -2; i < 2; i++) evenement(agenda, i < 0 ? "Congrès" : "Salon", "", loin.plusDays(i), 9, 60);
        Ecran ecran = Ecran.ouvrir(null);

        List<String> textes = ecran.textes();
        for (String attendu : new String[]{"Hier", "Aujourd'hui", "Demain", "Dîner", "Chez Paul", "10:00", "11:00",
                "Réunion", "Salle B", "Footing"}) {
            assertTrue(attendu + " dans " + textes, textes.contains(attendu));
        }
        // Today's row also writes the full date in lower case; trim lets it match even with
        // surrounding spaces.
        String ceJour = jour(today).toLowerCase(Locale.FRENCH);
        assertTrue(textes.toString(), textes.stream().anyMatch(t -> t.trim().equals(ceJour)));
        assertFalse(textes.contains("Congrès"));
        ecran.cliquer("Réunion");
        AgendaViewModel modele = modele(ecran);
        // The sheet is read at index 0 because the queue held nothing before this click.
        assertEquals("Réunion", ((OccurrenceSheet) modele.pendingActions.get(0)).occ.titre);
        // Back closes the sheet, as the grid test shows with an empty pendingActions, so the list
        // can be scrolled afterwards.
        ecran.activity.getOnBackPressedDispatcher().onBackPressed();
        ecran.attendre();

        // At most ten scrolls of 2000 px each, stopping as soon as "Salon" appears.
        for (int i = 0; i < 10 && !ecran.textes().contains("Salon"); i++) {
            defiler(ecran, 2000f);
        }
        textes = ecran.textes();
        assertTrue(textes.toString(), textes.contains("Congrès") && textes.contains("Salon"));
        assertTrue(textes.toString(), textes.contains(jour(loin.minusDays(1))));
        // The first row on screen gives the selected date, whose month the top bar shows.
        LocalDate choisi = (LocalDate) modele.selectedDate.getValue();
        // The selected date must have followed the scroll at least to the first Congrès day, loin
        // minus two.
        assertFalse(choisi.toString(), choisi.isBefore(loin.minusDays(2)));
        assertTrue(textes.toString(), textes.contains(mois(choisi)));
        // The month header above the first day of the month (and the top bar when it is that month).
        int enTete = choisi.getMonth() == loin.getMonth() ? 2 : 1;
        // For example, if the first row on screen is already in loin's month, the month name is
        // counted twice, once in the header and once in the top bar; otherwise it is counted once.
        assertEquals(textes.toString(), enTete, java.util.Collections.frequency(textes, mois(loin)));
    }

    @Test
    public void planningWidensBackwardsAtTheTopAndMarksAnEmptyToday() {
        long agenda = Ecran.appareil(true);
        // Before the first loaded window (30 days back), and enough rows to scroll up.
        evenement(agenda, "Anniversaire", "", today.minusDays(45), 18, 60);
        // Eight evening events, from yesterday back to eight days ago, give enough rows above
        // today for the list to scroll up.
        for (int i = 1; i <= 8; i++) evenement(agenda, "Cinéma", "", today.minusDays(i), 20, 60);
        Ecran ecran = Ecran.ouvrir(null);
        List<String> textes = ecran.textes();
        // Today has no event, so its row carries the empty-day text.
        assertTrue(textes.toString(), textes.contains("Aujourd'hui") && textes.contains("Rien de prévu"));
        assertFalse(textes.contains("Anniversaire"));

        // Negative scrolls move up, at most ten times, until the event from 45 days back is loaded
        // and shown.
        for (int i = 0; i < 10 && !ecran.textes().contains("Anniversaire"); i++) {
            defiler(ecran, -2000f);
        }
        assertTrue(ecran.textes().toString(), ecran.textes().contains("Anniversaire"));
    }

    @Test
    public void gridsShowTheDaysSideBySideAndOpenOrStartAnEvent() {
        long agenda = Ecran.appareil(true);
        evenement(agenda, "Atelier", "Salle A", today, 10, 90);
        evenement(agenda, "Réunion", "Salle B", today, 10, 60);
        evenement(agenda, "Point", "", today, 11, 60);
        evenement(agenda, "Café", "", today, 12, 30);
        for (int i = 1; i <= 5; i++) journee(agenda, "Congé " + i, today);
        Ecran ecran = Ecran.ouvrir(null);
        AgendaViewModel modele = modele(ecran);

        ecran.cliquer("Menu");
        ecran.cliquer("Semaine");
        List<String> textes = ecran.textes();
        // Steps back to Monday: a Wednesday has getValue 3, so two days are subtracted.
        LocalDate lundi = today.minusDays(today.getDayOfWeek().getValue() - 1);
        for (int i = 0; i < 7; i++) {
            assertTrue(textes.toString(), textes.contains(abrege(lundi.plusDays(i))));
        }
        // Three all-day chips and the count of the others.
        assertTrue(textes.toString(), textes.contains("Congé 3") && textes.contains("+2"));
        assertFalse(textes.contains("Congé 4"));

        ecran.cliquer("Menu");
        ecran.cliquer("3 jours");
        textes = ecran.textes();
        // The three-day grid shows tomorrow's number but not the weekday three days ahead, so it
        // spans exactly today to the day after tomorrow.
        assertTrue(textes.toString(), textes.contains(String.valueOf(today.plusDays(1).getDayOfMonth())));
        assertFalse(textes.toString(), textes.contains(abrege(today.plusDays(3))));

        // A day's header opens that day alone.
        ecran.cliquer(abrege(today));
        // Clicking the header switches the current view to the single-day one.
        assertEquals(CalendarView.JOUR, modele.currentView.getValue());
        textes = ecran.textes();
        assertTrue(textes.toString(), textes.contains("10:00 – 11:30 · Salle A"));
        Rect atelier = place(ecran, "Atelier");
        Rect reunion = place(ecran, "Réunion");
        Rect point = place(ecran, "Point");
        Rect cafe = place(ecran, "Café");
        // Same start, one column each; Point takes Réunion's column once it ends; Café, after them all, the
        // full width.
        assertEquals(atelier.getTop(), reunion.getTop(), 1f);
        assertTrue(atelier + " / " + reunion, atelier.getRight() <= reunion.getLeft());
        assertEquals(reunion.getLeft(), point.getLeft(), 1f);
        assertEquals(atelier.getLeft(), cafe.getLeft(), 1f);
        assertEquals(reunion.getRight(), cafe.getRight(), 1f);

        ecran.cliquer("Réunion");
        // The sheet opened by this click is the last queued action.
        Object dessus = modele.pendingActions.get(modele.pendingActions.size() - 1);
        assertEquals("Réunion", ((OccurrenceSheet) dessus).occ.titre);
        ecran.activity.getOnBackPressedDispatcher().onBackPressed();
        ecran.attendre();
        assertTrue(modele.pendingActions.isEmpty());

        // An empty slot on screen, 36 minutes past an hour other than 10 and 11 (taken by Atelier, Réunion, Point).
        float y = -1;
        int heure = 0;
        // Scans hour labels 01 to 22 and stops at the first hour that qualifies, because y then
        // turns positive.
        for (int h = 1; h < 23 && y < 0; h++) {
            float haut = place(noeud(ecran.racine(), String.format("%02d:00", h))).getTop();
            // The height of one hour is the distance between this label and the next one, both
            // measured unclipped.
            float uneHeure = place(noeud(ecran.racine(), String.format("%02d:00", h + 1))).getTop() - haut;
            Rect vue = noeud(ecran.racine(), String.format("%02d:00", h)).getBoundsInRoot();
            // The clipped height over 20 keeps only labels actually visible, and the bound keeps
            // the tap point inside the tested area; 0.6 of an hour puts the tap 36 minutes past h.
            if (h != 10 && h != 11 && vue.getHeight() > 20 && haut + 7 + uneHeure * 0.6f < 460) {
                y = haut + 7 + uneHeure * 0.6f;
                heure = h;
            }
        }
        assertTrue(y > 0);
        toucher(ecran, 150, y);
        EventEdition nouveau = (EventEdition) modele.pendingActions.get(modele.pendingActions.size() - 1);
        assertEquals(today, nouveau.saisie.debutDate);
        // A tap 36 minutes past h is expected to start the new event at h:30 on today's date.
        assertEquals(LocalTime.of(heure, 30), nouveau.saisie.debutHeure);
    }

    @Test
    public void monthShowsTheGridAndTheListOfTheTappedDay() {
        long agenda = Ecran.appareil(true);
        // A day of the same month, so the month grid shows it without paging.
        LocalDate autre = autreJour(today);
        evenement(agenda, "Réunion", "", today, 10, 60);
        evenement(agenda, "Dentiste", "", autre, 15, 30);
        Ecran ecran = Ecran.ouvrir(null);
        ecran.cliquer("Menu");
        ecran.cliquer("Mois");
        // The today button selects today, so the list under the grid starts on today.
        aujourdhui(ecran);
        List<String> textes = ecran.textes();
        // Weekday initials and the numbers 1 and 28, which every month's grid contains.
        assertTrue(textes.toString(), textes.containsAll(List.of("L", "M", "J", "V", "S", "D", "1", "28")));
        assertTrue(textes.toString(), textes.contains(jour(today)) && textes.contains("Réunion"));
        assertFalse(textes.contains("Dentiste"));

        // autreJour's number appears only once in the grid, so this click hits that day's cell.
        ecran.cliquer(String.valueOf(autre.getDayOfMonth()));
        textes = ecran.textes();
        assertTrue(textes.toString(), textes.contains(jour(autre)) && textes.contains("Dentiste"));
        assertFalse(textes.contains("Réunion"));
        assertEquals(autre, modele(ecran).selectedDate.getValue());

        // The next page: the next month, from its first day.
        SemanticsNode pages = trouver(ecran.racine(),
                n -> n.getConfig().contains(SemanticsActions.INSTANCE.getPageRight()));
        // PageRight on the pager moves to the next month.
        pages.getConfig().get(SemanticsActions.INSTANCE.getPageRight()).getAction().invoke();
        ecran.attendre();
        // withDayOfMonth(1) comes after plusMonths, so the clamping that plusMonths does at month
        // ends cannot change the expected first day.
        LocalDate premier = today.plusMonths(1).withDayOfMonth(1);
        assertEquals(premier, modele(ecran).selectedDate.getValue());
        assertTrue(ecran.textes().toString(), ecran.textes().contains(mois(premier)));
    }

    @Test
    public void datePickerMovesTheViewsAndTodayComesBack() {
        // West of UTC: the picked day comes back from UTC millis, not from the device's zone.
        TimeZone zone = TimeZone.getDefault();
        // The original zone is saved above and restored in finally, so later tests run in the
        // default zone again.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            long agenda = Ecran.appareil(true);
            // LocalDate.now() is read after the zone switch; the today field still holds the date
            // in the original zone.
            LocalDate autre = autreJour(LocalDate.now());
            evenement(agenda, "Réunion", "", LocalDate.now(), 10, 60);
            evenement(agenda, "Dentiste", "", autre, 15, 30);
            Ecran ecran = Ecran.ouvrir(null);
            ecran.cliquer("Menu");
            ecran.cliquer("Jour");
            aujourdhui(ecran);

            ecran.cliquer("Choisir une date");
            // The day to pick is matched by its full text in the locale's best pattern for the
            // skeleton "yMMMMEEEEd".
            String motif = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "yMMMMEEEEd");
            ecran.cliquer(autre.format(DateTimeFormatter.ofPattern(motif, Locale.getDefault())));
            ecran.cliquer("OK");
            assertEquals(autre, modele(ecran).selectedDate.getValue());
            List<String> textes = ecran.textes();
            assertTrue(textes.toString(), textes.contains("Dentiste") && !textes.contains("Réunion"));
            // The day view also shows the picked day's short weekday.
            assertTrue(textes.contains(abrege(autre)));

            ecran.cliquer("Menu");
            ecran.cliquer("Mois");
            // Switching to month keeps the picked date, whose label heads the list.
            assertTrue(ecran.textes().contains(jour(autre)));

            aujourdhui(ecran);
            // The today button brings the selected date back to the current day in the switched
            // zone.
            assertEquals(LocalDate.now(), modele(ecran).selectedDate.getValue());
            textes = ecran.textes();
            assertTrue(textes.toString(), textes.contains("Réunion") && !textes.contains("Dentiste"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void searchFindsTitlePlaceAndDescriptionAndOpensTheEvent() {
        long agenda = Ecran.appareil(true);
        evenement(agenda, "Réunion budget", "Salle Verte", today.plusDays(3), 10, 60);
        // The returned id lets the description be added with an update on this row.
        long diner = evenement(agenda, "Dîner", "", today.minusDays(20), 20, 60);
        ContentValues description = new ContentValues();
        description.put("description", "Anniversaire de Paul");
        app.getContentResolver().update(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, diner),
                description, null, null);
        // Past the search window (two years ahead).
        evenement(agenda, "Verte prairie", "", today.plusYears(3), 10, 60);
        Ecran ecran = Ecran.ouvrir(null);

        ecran.cliquer("Rechercher");
        // The hint stays on screen until a query is typed.
        assertTrue(ecran.textes().contains("Titre, lieu ou description, d'un an en arrière à deux ans en avant."));
        // The field is located by its placeholder; a lone letter with spaces around it still
        // leaves the hint shown.
        ecran.saisir("Rechercher un événement", " v ");
        assertTrue(ecran.textes().contains("Titre, lieu ou description, d'un an en arrière à deux ans en avant."));
        // saisir finds the field by what it currently shows, so each call passes the previous
        // input; "verte" matches the location "Salle Verte" but not the event three years ahead.
        ecran.saisir(" v ", "verte");
        List<String> textes = ecran.textes();
        assertTrue(textes.toString(), textes.contains("Réunion budget") && !textes.contains("Verte prairie"));
        ecran.saisir("verte", "paul");
        // "paul" matches only the description added above.
        assertTrue(ecran.textes().contains("Dîner"));
        // LIKE wildcards are taken literally: "_" does not stand for the "é" of Réunion.
        ecran.saisir("paul", "r_union");
        // The fallback message confirms that "_" matched nothing.
        assertTrue(ecran.textes().contains("Aucun événement trouvé"));

        ecran.saisir("r_union", "budget");
        ecran.cliquer("Réunion budget");
        AgendaViewModel modele = modele(ecran);
        // The result opens a sheet for that occurrence, queued last.
        Occurrence ouverte = ((OccurrenceSheet) modele.pendingActions.get(modele.pendingActions.size() - 1)).occ;
        assertEquals("Réunion budget", ouverte.titre);
    }
}
