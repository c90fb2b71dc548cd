/*
 * Copies one Google account into the Android calendar provider under an account of type
 * TYPE_GOOGLE. fetchAgendas first mirrors users/me/calendarList into calendar rows and then calls
 * sync. sync walks every calendar row with SYNC_EVENTS = 1 and imports its events through
 * syncCalendar. syncCalendar picks a full or an incremental Calendar v3 request from two
 * per-calendar keys in the "synchro_google" preferences, "maj_<id>" and "complet_<id>". The run's
 * outcome goes into the same file as "derniere" on success or "erreur" on failure, and state reads
 * those values back for the screen together with the "google" and "veille_google" preferences.
 */
package app.galvinex;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.event2.AccountInfo;
import app.repo.EventSyncAction;
import app.sync.GalviNexState;
import fr.telletia.agendamax.AgendaMax;
import outcome.Incident;

/**
 * Le compte Google : son état pour l'écran, ses agendas (users/me/calendarList) devenus agendas du
 * fournisseur sous le compte Android TYPE_GOOGLE, et l'import de leurs événements (EventSyncAction mode 1).
 * Les agendas sont en lecture seule : rien n'est renvoyé à Google.
 */
public final class GoogleCalendarSync {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long JOUR = 86400000L;
    /** Fenêtre importée autour d'aujourd'hui : les séries y sont développées en occurrences. */
    private static final long AVANT = 365 * JOUR;
    /**
     * With AVANT this gives a window of 730 days centred on the moment of the import.
     */
    private static final long APRES = 365 * JOUR;
    /** Un import complet (fenêtre décalée, événements disparus retirés) au moins une fois par jour. */
    private static final long COMPLET = JOUR;

    /**
     * Only static methods; never instantiated.
     */
    private GoogleCalendarSync() {
    }

    /** État du compte, des préférences « google », « synchro_google », « veille_google » et du journal des incidents. */
    public static GalviNexState state(Context ctx, boolean enCours) {
        // The preference files are opened through the application context, so every caller reads
        // the same files.
        Context app = ctx.getApplicationContext();
        SharedPreferences google = app.getSharedPreferences("google", 0);
        SharedPreferences synchro = app.getSharedPreferences("synchro_google", 0);
        SharedPreferences veille = app.getSharedPreferences("veille_google", 0);
        String adresse = google.getString("adresse", null);
        List<Incident> incidents = GoogleAuth.readIncidents(ctx);
        // Le journal est rangé du plus récent au plus ancien
        p3.m_2 incident = null;
        // Only the newest incident reaches the screen; an empty journal gives a null incident.
        if (!incidents.isEmpty()) {
            Incident dernier = incidents.get(0);
            incident = new p3.m_2(dernier.timestamp, dernier.cause, dernier.restored);
        }
        // Written by GalviNexManager.registerRelay; the watch counts as active only when a
        // registration time is stored and this count is above zero.
        int surveilles = veille.getInt("nombre", 0);
        // La connexion directe demande le client serveur de l'application, que cette version n'a pas :
        // seul le serveur d'essai la permet.
        return new GalviNexState(!L3.i_2.p0(AgendaMax.serveurEssai), adresse != null, adresse, synchro.getLong("derniere", 0L),
                synchro.getString("erreur", null), veille.getLong("enregistree", 0L) > 0L && surveilles > 0, surveilles, enCours,
                google.getBoolean("a_reconnecter", false), incident);
    }

    /** Met les agendas Google dans le fournisseur, puis importe leurs événements ; null, ou le message à montrer. */
    public static String fetchAgendas(Context ctx) {
        // Without a stored address nothing is written to "synchro_google"; the caller only gets
        // the reconnect message.
        String adresse = GoogleAuth.getStoredAddress(ctx);
        if (adresse == null) return new ReconnectRequiredException().getMessage();
        try {
            // A failure while writing calendars is recorded through failed, and no event import is
            // attempted.
            writeCalendars(ctx, account(ctx, adresse));
        } catch (Exception e) {
            return failed(ctx, e);
        }
        // The result of the event import becomes the result of the whole call.
        return sync(ctx);
    }

    /** Importe les événements des agendas Google synchronisés ; null, ou le message à montrer. */
    public static String sync(Context ctx) {
        String adresse = GoogleAuth.getStoredAddress(ctx);
        // Same early exit as fetchAgendas, which leaves the stored error untouched.
        if (adresse == null) return new ReconnectRequiredException().getMessage();
        SharedPreferences synchro = ctx.getApplicationContext().getSharedPreferences("synchro_google", 0);
        String erreur = null;
        try {
            Account compte = account(ctx, adresse);
            // On a first run after connecting, no calendar row exists yet, so the list is fetched
            // once and the rows are read again.
            List<SyncSession> sessions = sessions(ctx, compte);
            if (sessions.isEmpty()) {
                writeCalendars(ctx, compte);
                sessions = sessions(ctx, compte);
            }
            // Only HttpErrorException is caught per calendar, and only the first such message is
            // kept; any other exception leaves the loop through the outer catch. Calendars already
            // imported stay imported in both cases.
            for (SyncSession session : sessions) {
                try {
                    syncCalendar(ctx, compte, session, synchro);
                } catch (HttpErrorException e) {
                    // Un agenda devenu inaccessible n'arrête pas les autres
                    if (erreur == null) erreur = e.getMessage();
                }
            }
        } catch (Exception e) {
            return failed(ctx, e);
        }
        // A partial failure is still recorded as an error, and "derniere" keeps its previous
        // value.
        if (erreur != null) return failed(ctx, new IllegalStateException(erreur));
        // Success clears any earlier "erreur", so the screen stops showing it.
        synchro.edit().putLong("derniere", System.currentTimeMillis()).remove("erreur").apply();
        return null;
    }

    private static String failed(Context ctx, Exception e) {
        // Exceptions without a message get the text from GoogleAuth.describeError, so "erreur"
        // always holds a string.
        String message = e.getMessage() != null ? e.getMessage() : GoogleAuth.describeError(e);
        ctx.getApplicationContext().getSharedPreferences("synchro_google", 0).edit().putString("erreur", message).apply();
        return message;
    }

    /** Le compte Android du compte Google, créé à la connexion. */
    private static Account account(Context ctx, String adresse) {
        // The Android account is matched by exact name against the stored Google address; the
        // first match wins.
        AccountManager comptes = AccountManager.get(ctx);
        for (Account compte : comptes.getAccountsByType(AccountInfo.TYPE_GOOGLE)) {
            if (compte.name.equals(adresse)) return compte;
        }
        // If no account matches, one is created with no password and no extras.
        Account compte = new Account(adresse, AccountInfo.TYPE_GOOGLE);
        comptes.addAccountExplicitly(compte, null, null);
        return compte;
    }

    /** Les agendas de users/me/calendarList : ajoutés, mis à jour, et retirés du fournisseur quand Google ne les donne plus. */
    private static void writeCalendars(Context ctx, Account compte) throws Exception {
        // Every page of the list is gathered before any provider write, so a paging failure leaves
        // the calendar rows untouched.
        List<JSONObject> entrees = new ArrayList<>();
        CalendarApi.forEachPage(ctx, "users/me/calendarList?maxResults=250", entree -> {
            entrees.add((JSONObject) entree);
            return p3.o_2.a;
        });
        ContentResolver resolver = ctx.getContentResolver();
        Uri agendas = Agenda.withAccount(CalendarContract.Calendars.CONTENT_URI, compte);
        // Maps the Google calendar id (CAL_SYNC1) to the provider row id. Matched entries are
        // removed below, so what is left at the end are rows Google no longer lists.
        Map<String, Long> locaux = new HashMap<>();
        try (Cursor c = resolver.query(agendas, new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.CAL_SYNC1},
                null, null, null)) {
            while (c != null && c.moveToNext()) locaux.put(c.getString(1), c.getLong(0));
        }
        for (JSONObject entree : entrees) {
            String id = entree.optString("id");
            // Entries with no id or with deleted = true are skipped. Their rows stay in locaux and
            // are therefore deleted at the end.
            if (id.isEmpty() || entree.optBoolean("deleted")) continue;
            // A user's own name for the calendar (summaryOverride) takes precedence over the
            // calendar's summary.
            String nom = entree.optString("summaryOverride");
            if (nom.isEmpty()) nom = entree.optString("summary");
            JSONArray rappels = entree.optJSONArray("defaultReminders");
            ContentValues v = new ContentValues();
            v.put(CalendarContract.Calendars.NAME, id);
            v.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, nom);
            v.put(CalendarContract.Calendars.CALENDAR_COLOR, color(entree.optString("backgroundColor")));
            // Only "freeBusyReader" becomes CAL_ACCESS_FREEBUSY. Every other role, "owner"
            // included, becomes CAL_ACCESS_READ, which keeps the calendars read-only in the
            // provider.
            v.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, "freeBusyReader".equals(entree.optString("accessRole"))
                    ? CalendarContract.Calendars.CAL_ACCESS_FREEBUSY : CalendarContract.Calendars.CAL_ACCESS_READ);
            v.put(CalendarContract.Calendars.OWNER_ACCOUNT, compte.name);
            v.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, entree.optString("timeZone"));
            v.put(CalendarContract.Calendars.IS_PRIMARY, entree.optBoolean("primary") ? 1 : 0);
            v.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            v.put(CalendarContract.Calendars.CAL_SYNC1, id);
            // The default reminders are kept as raw JSON so that sessions can read them back
            // later; an absent field is stored as "[]".
            v.put(CalendarContract.Calendars.CAL_SYNC2, rappels != null ? rappels.toString() : "[]");
            // Removing the id marks this row as still present on Google.
            Long ligne = locaux.remove(id);
            if (ligne == null) {
                // VISIBLE is set only on insert, so later updates keep whatever visibility the
                // user chose.
                v.put(CalendarContract.Calendars.VISIBLE, 1);
                resolver.insert(agendas, v);
            } else {
                resolver.update(ContentUris.withAppendedId(agendas, ligne), v, null, null);
            }
        }
        // Deleting a calendar row through this URI removes the calendar from the provider.
        for (long ligne : locaux.values()) resolver.delete(ContentUris.withAppendedId(agendas, ligne), null, null);
    }

    /** La couleur "#rrggbb" de l'agenda ; sans couleur, le bleu de Google. */
    private static int color(String hex) {
        // optString gives "" for a missing color, and parseColor rejects it; that case and any
        // malformed value fall back to the default color.
        try {
            return Color.parseColor(hex);
        } catch (RuntimeException e) {
            return 0xFF4285F4;
        }
    }

    /** Les agendas Google synchronisés du fournisseur. */
    private static List<SyncSession> sessions(Context ctx, Account compte) throws Exception {
        // Only rows with SYNC_EVENTS = 1 become sessions, so calendars the user stopped syncing
        // are not imported.
        List<SyncSession> sessions = new ArrayList<>();
        try (Cursor c = ctx.getContentResolver().query(Agenda.withAccount(CalendarContract.Calendars.CONTENT_URI, compte),
                new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.CAL_SYNC1, CalendarContract.Calendars.CAL_SYNC2},
                CalendarContract.Calendars.SYNC_EVENTS + " = 1", null, null)) {
            while (c != null && c.moveToNext()) {
                // A null CAL_SYNC2 is read as an empty list. Invalid JSON in that column throws,
                // and sync reports it as a failure.
                String rappels = c.getString(2);
                sessions.add(new SyncSession(c.getLong(0), c.getString(1), Agenda.parseOverrides(new JSONArray(rappels != null ? rappels : "[]"))));
            }
        }
        return sessions;
    }

    /**
     * Importe un agenda. Import complet la première fois et chaque jour : la fenêtre entière, puis les
     * événements de la fenêtre que Google n'a pas donnés sont retirés. Entre-temps, seuls les événements
     * changés depuis le dernier « updated » vu (updatedMin), annulations comprises.
     */
    private static void syncCalendar(Context ctx, Account compte, SyncSession session, SharedPreferences synchro) throws Exception {
        ContentResolver resolver = ctx.getContentResolver();
        // Both window ends are measured from the same instant, so they stay exactly 730 days
        // apart.
        long maintenant = System.currentTimeMillis();
        long debut = maintenant - AVANT;
        long fin = maintenant + APRES;
        // The keys are per Google calendar id, so each calendar keeps its own progress.
        String cleMaj = "maj_" + session.googleId;
        String cleComplet = "complet_" + session.googleId;
        String depuis = synchro.getString(cleMaj, null);
        // A full import happens when no "updated" value has been stored yet or when more than
        // COMPLET has passed. Example: the last full import was 25 h ago, 25 h > 24 h, so the
        // import is full.
        boolean complet = depuis == null || maintenant - synchro.getLong(cleComplet, 0L) > COMPLET;
        // singleEvents=true asks Google for recurring series already expanded into occurrences,
        // and showDeleted=true makes cancellations come back as items.
        StringBuilder chemin = new StringBuilder(CalendarApi.calendarPath(session.googleId))
                .append("/events?singleEvents=true&showDeleted=true&maxResults=250")
                .append("&timeMin=").append(Uri.encode(Instant.ofEpochMilli(debut).truncatedTo(ChronoUnit.SECONDS).toString()))
                .append("&timeMax=").append(Uri.encode(Instant.ofEpochMilli(fin).truncatedTo(ChronoUnit.SECONDS).toString()));
        // An incremental import asks only for items whose "updated" is at or after the last one
        // stored.
        if (!complet) chemin.append("&updatedMin=").append(Uri.encode(depuis));

        // Les événements déjà importés : id Google -> (ligne, modifié localement)
        Uri evenements = Agenda.withAccount(CalendarContract.Events.CONTENT_URI, compte);
        LinkedHashMap<String, p3.h_2> existants = new LinkedHashMap<>();
        Set<String> dansFenetre = new HashSet<>();
        try (Cursor c = resolver.query(evenements, new String[]{CalendarContract.Events._ID, CalendarContract.Events._SYNC_ID,
                        CalendarContract.Events.DIRTY, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND},
                CalendarContract.Events.CALENDAR_ID + " = ?", new String[]{String.valueOf(session.calendarId)}, null)) {
            while (c != null && c.moveToNext()) {
                // Rows without _SYNC_ID are not tracked, so they are never updated or deleted
                // here.
                if (c.isNull(1)) continue;
                existants.put(c.getString(1), new p3.h_2(c.getLong(0), c.getInt(2) == 1));
                // Overlap test: the row ends at or after the window start and starts before the
                // window end. Only these rows can be removed by a full import, so events outside
                // the window are kept.
                if (c.getLong(4) >= debut && c.getLong(3) < fin) dansFenetre.add(c.getString(1));
            }
        }

        // The newest "updated" seen starts from the stored value, so an empty incremental page
        // keeps the old mark.
        D3.w_2 plusRecent = new D3.w_2();
        plusRecent.e = depuis;
        // The set of ids seen exists only in full mode; in incremental mode it stays null, and no
        // deletion pass runs.
        Set<String> vus = complet ? new HashSet<>() : null;
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        ArrayList<p3.h_2> lot = new ArrayList<>();
        EventSyncAction action = new EventSyncAction(plusRecent, existants, vus, operations, lot, compte, session, compte.name, resolver);
        // Every item of every page is passed to action.f. Agenda.flushBatch then gets the same
        // lists once all pages are read.
        CalendarApi.forEachPage(ctx, chemin.toString(), action::f);
        Agenda.flushBatch(operations, resolver, lot, existants);

        // Rows that are in the window and that Google did not return in this full listing are
        // deleted, whether or not they were changed locally.
        if (vus != null) {
            for (Map.Entry<String, p3.h_2> e : existants.entrySet()) {
                if (!vus.contains(e.getKey()) && dansFenetre.contains(e.getKey())) {
                    operations.add(ContentProviderOperation.newDelete(ContentUris.withAppendedId(evenements, (Long) e.getValue().e)).build());
                }
            }
            // The operations list is reused here, and the batch is applied only if it holds
            // something.
            if (!operations.isEmpty()) resolver.applyBatch(CalendarContract.AUTHORITY, operations);
        }
        // These marks are saved only at the end. If any step above throws, neither is stored, and
        // the next run repeats the same kind of import.
        SharedPreferences.Editor edition = synchro.edit();
        if (plusRecent.e != null) edition.putString(cleMaj, (String) plusRecent.e);
        // The full-import time is written only after a full import completes, which starts the
        // next 24 h period.
        if (complet) edition.putLong(cleComplet, maintenant);
        edition.apply();
    }
}
