/*
 * Two-way sync between a Microsoft account and the Android calendar provider, acting as the sync
 * adapter of the account. sync, the main entry, takes a lock, checks that the account is
 * connected, refreshes the calendar list (importerAgendas) unless a single calendar is asked for,
 * and loads the synced calendars (agendas). It then pushes local changes (envoyer) for every
 * calendar before pulling server changes (recevoir) for every calendar. recevoir decides between a
 * full calendarView/delta listing and the stored delta link, and writes each occurrence through
 * ecrire. envoyer turns dirty or deleted rows into Graph calls, building request bodies with
 * corps, rappels and recurrence. The outcome is stored in the "synchro" preferences.
 */
package app.microsoft;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.event2.Recurrence;

/**
 * Synchronisation du compte Microsoft avec le fournisseur d'agenda, en adaptateur de synchronisation
 * du compte : les agendas Graph (me/calendars) deviennent des agendas du compte, les occurrences de
 * chaque agenda synchronisé (calendarView/delta, une ligne par occurrence, la série dans sync_data2)
 * des événements ; les changements locaux (lignes dirty ou deleted) partent vers Graph (« envois »).
 * Colonnes de l'agenda : cal_sync1 l'identifiant Graph, cal_sync2 le lien delta, cal_sync3 le début
 * de la fenêtre. Colonnes de l'événement : _sync_id l'identifiant Graph, sync_data1 sa changeKey,
 * sync_data2 sa série, sync_data3 son type, sync_data4 la réponse reçue du serveur.
 */
public final class MicrosoftCalendarSync {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long JOUR = 86_400_000L;
    /** Fenêtre synchronisée : des 90 jours passés aux deux années à venir. */
    private static final long PASSE = 90 * JOUR;
    /**
     * The window ends 730 days after the moment of each full listing.
     */
    private static final long AVENIR = 730 * JOUR;
    /** Une fenêtre plus vieille d'un mois repart d'aujourd'hui (synchronisation complète). */
    private static final long GLISSEMENT = 30 * JOUR;

    /**
     * Graph's names for ordinals 1 to 4; recurrence reads the name for position n at index n − 1.
     */
    private static final List<String> POSITIONS = java.util.Arrays.asList("first", "second", "third", "fourth");

    /** Une seule synchronisation à la fois (écran et travail de fond). */
    private static final Object VERROU = new Object();

    /**
     * Only static methods; never instantiated.
     */
    private MicrosoftCalendarSync() {
    }

    /** Un agenda synchronisé du compte. */
    private static final class Agenda {
        /**
         * Provider row id of the calendar.
         */
        long id;
        /**
         * Graph id, taken from cal_sync1.
         */
        String idGraph;
        /**
         * Owner address, taken from ownerAccount; used to recognise the user among organizers and
         * attendees.
         */
        String proprietaire;
        /**
         * Delta link from cal_sync2; null forces a full listing.
         */
        String delta;
        /**
         * Window start in epoch ms from cal_sync3, or 0 when that column is null.
         */
        long debutFenetre;
    }

    /** Met les agendas Graph dans le fournisseur ; null si tout va bien, sinon le message à montrer. */
    public static String fetchAgendas(Context ctx) {
        // Holds the same lock as sync, so a calendar-list refresh and an event sync never run at
        // the same time in this process.
        synchronized (VERROU) {
            try {
                // Throws before any account is created when no refresh token is stored.
                verifierConnexion(ctx);
                // Creates the Android account on first use, named after the connected address.
                importerAgendas(ctx, AccountHelper.ensureAccount(ctx));
                return null;
            } catch (Exception e) {
                // Unlike sync, this path does not write "erreur"; the message is only logged and
                // returned.
                Log.w("AgendaMax", "agendas Microsoft", e);
                return message(e);
            }
        }
    }

    /**
     * Synchronises every synced calendar, with a calendar-list refresh.
     */
    public static String sync(Context ctx, boolean envois) {
        return sync(ctx, envois, null);
    }

    /**
     * Synchronise les événements (d'un seul agenda si son identifiant Graph est donné, sinon de tous,
     * agendas relus) ; envois : les changements locaux partent d'abord. L'heure de réussite ou l'erreur
     * est gardée dans les préférences « synchro ». Renvoie null, ou le message de l'erreur.
     */
    public static String sync(Context ctx, boolean envois, String agendaGraph) {
        synchronized (VERROU) {
            // Written here and read back by AccountHelper.lastSyncMillis and AccountHelper.state.
            android.content.SharedPreferences synchro = ctx.getApplicationContext().getSharedPreferences("synchro", 0);
            try {
                verifierConnexion(ctx);
                Account compte = AccountHelper.ensureAccount(ctx);
                // The calendar list is refreshed only when all calendars are synced. A
                // single-calendar sync relies on the row already existing; an unknown id gives an
                // empty list, and the call still counts as a success.
                if (agendaGraph == null) importerAgendas(ctx, compte);
                List<Agenda> agendas = agendas(ctx, compte, agendaGraph);
                // Every calendar sends before any calendar receives. A failure in one calendar
                // stops the run for all of those after it.
                if (envois) {
                    for (Agenda agenda : agendas) envoyer(ctx, compte, agenda);
                }
                for (Agenda agenda : agendas) recevoir(ctx, compte, agenda);
                // On success "erreur" is cleared, so the screen stops showing the last failure.
                synchro.edit().putLong("derniere", System.currentTimeMillis()).remove("erreur").apply();
                return null;
            } catch (Exception e) {
                Log.w("AgendaMax", "synchro Microsoft", e);
                String erreur = message(e);
                // The message is both stored for the screen and returned to the caller.
                synchro.edit().putString("erreur", erreur).apply();
                return erreur;
            }
        }
    }

    private static void verifierConnexion(Context ctx) throws MicrosoftNotConnectedException {
        // Connection here means a refresh token is present; whether it still works only shows up
        // on the first Graph call.
        if (!MicrosoftTokens.hasRefreshToken(ctx)) throw new MicrosoftNotConnectedException("Compte Microsoft non connecté");
    }

    /** Le texte montré pour une erreur de synchronisation. */
    static String message(Exception e) {
        // The checks run in order: IOException first, then MicrosoftAuthException, then the bare
        // message. Example: an IOException with message "timeout" gives "Microsoft injoignable :
        // timeout". With no message, toString() is used, which gives at least the class name.
        if (e instanceof IOException) return "Microsoft injoignable : " + e.getMessage();
        if (e instanceof MicrosoftAuthException) return "Connexion Microsoft refusée : " + e.getMessage();
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    // ---- Agendas ----

    private static void importerAgendas(Context ctx, Account compte) throws Exception {
        // All pages are read before any provider write, so a paging failure leaves the calendar
        // rows unchanged.
        List<JSONObject> distants = lirePages(ctx, "me/calendars");
        ContentResolver resolver = ctx.getContentResolver();
        // AccountHelper.syncAdapterUri adds caller_is_syncadapter and the account name and type,
        // so these writes act as the account's sync adapter.
        Uri uri = AccountHelper.syncAdapterUri(CalendarContract.Calendars.CONTENT_URI, compte);
        Map<String, Long> locaux = new HashMap<>();
        // Maps the Graph id (cal_sync1) to the row id. Matched ids are removed below, and the ids
        // left over are calendars gone from the server.
        try (Cursor c = resolver.query(uri, new String[]{"_id", "cal_sync1"}, null, null, null)) {
            while (c != null && c.moveToNext()) locaux.put(c.getString(1), c.getLong(0));
        }
        // The address is compared with the calendar owner; without a stored address the account
        // name is used instead.
        String adresse = MicrosoftTokens.getAddress(ctx);
        for (JSONObject agenda : distants) {
            JSONObject proprietaire = agenda.optJSONObject("owner");
            // With no owner block, or no address in it, the calendar counts as owned by the
            // account.
            String adresseProprietaire = proprietaire != null ? proprietaire.optString("address", compte.name) : compte.name;
            // Addresses are compared ignoring case.
            boolean moi = adresseProprietaire.equalsIgnoreCase(adresse != null ? adresse : compte.name);
            ContentValues v = new ContentValues();
            v.put("name", agenda.optString("name"));
            v.put("calendar_displayName", agenda.optString("name"));
            v.put("calendar_color", couleur(agenda));
            // Without canEdit the level is READ; with it, OWNER when the user owns the calendar
            // and EDITOR otherwise.
            v.put("calendar_access_level", !agenda.optBoolean("canEdit") ? CalendarContract.Calendars.CAL_ACCESS_READ
                    : moi ? CalendarContract.Calendars.CAL_ACCESS_OWNER : CalendarContract.Calendars.CAL_ACCESS_EDITOR);
            v.put("ownerAccount", adresseProprietaire);
            v.put("isPrimary", agenda.optBoolean("isDefaultCalendar") ? 1 : 0);
            v.put("cal_sync1", agenda.optString("id"));
            // Removing the id marks the calendar as still on the server.
            Long id = locaux.remove(agenda.optString("id"));
            if (id == null) {
                // Account, visibility, sync flag, time zone and allowed reminders are set only on
                // insert. Updates therefore keep the user's visibility and sync choices, and the
                // time zone of the device at the time the calendar was created.
                v.put("account_name", compte.name);
                v.put("account_type", compte.type);
                v.put("visible", 1);
                v.put("sync_events", 1);
                v.put("calendar_timezone", TimeZone.getDefault().getID());
                // Only the alert reminder method is offered for these calendars.
                v.put("allowedReminders", String.valueOf(CalendarContract.Reminders.METHOD_ALERT));
                resolver.insert(uri, v);
            } else {
                // Updates rewrite only the name, color, access level, owner, primary flag and
                // Graph id.
                resolver.update(uri, v, "_id = ?", new String[]{String.valueOf(id)});
            }
        }
        // Les agendas disparus du serveur partent avec leurs événements.
        for (long id : locaux.values()) resolver.delete(uri, "_id = ?", new String[]{String.valueOf(id)});
    }

    /** hexColor s'il est donné, sinon la couleur nommée de Graph. */
    private static int couleur(JSONObject agenda) {
        // optString gives "" when hexColor is missing, and "" fails the pattern.
        String hex = agenda.optString("hexColor");
        // Only the six-digit form "#rrggbb" is accepted, and it is made fully opaque: "#1A2B3C"
        // gives 0xFF1A2B3C. Short forms or forms with alpha fall through to the named color.
        if (hex.matches("#[0-9A-Fa-f]{6}")) return 0xFF000000 | Integer.parseInt(hex.substring(1), 16);
        // A missing or unlisted color name uses the default case.
        switch (agenda.optString("color")) {
            case "lightBlue": return 0xFF71AFE5;
            case "lightGreen": return 0xFF6BB700;
            case "lightOrange": return 0xFFF7A45B;
            case "lightGray": return 0xFFA0AEB2;
            case "lightYellow": return 0xFFE8C54A;
            case "lightTeal": return 0xFF00B7C3;
            case "lightPink": return 0xFFE3008C;
            case "lightBrown": return 0xFFAE8C71;
            case "lightRed": return 0xFFE74856;
            default: return 0xFF0078D4;
        }
    }

    /** Les agendas du compte dont les événements sont synchronisés (ou le seul demandé). */
    private static List<Agenda> agendas(Context ctx, Account compte, String agendaGraph) {
        List<Agenda> agendas = new ArrayList<>();
        // sync_events = 1 applies even when one calendar is asked for, so asking for a calendar
        // that is not synced returns nothing.
        String selection = "sync_events = 1" + (agendaGraph != null ? " AND cal_sync1 = ?" : "");
        try (Cursor c = ctx.getContentResolver().query(AccountHelper.syncAdapterUri(CalendarContract.Calendars.CONTENT_URI, compte),
                new String[]{"_id", "cal_sync1", "ownerAccount", "cal_sync2", "cal_sync3"}, selection,
                agendaGraph != null ? new String[]{agendaGraph} : null, null)) {
            while (c != null && c.moveToNext()) {
                Agenda agenda = new Agenda();
                agenda.id = c.getLong(0);
                agenda.idGraph = c.getString(1);
                agenda.proprietaire = c.getString(2);
                agenda.delta = c.getString(3);
                // cal_sync3 is stored as text by recevoir. A null value gives 0, which makes the
                // next recevoir do a full listing.
                agenda.debutFenetre = c.isNull(4) ? 0 : Long.parseLong(c.getString(4));
                agendas.add(agenda);
            }
        }
        return agendas;
    }

    /** Les éléments de toutes les pages d'une liste Graph. */
    private static List<JSONObject> lirePages(Context ctx, String chemin) throws Exception {
        List<JSONObject> elements = new ArrayList<>();
        // The first request uses the relative path; each later one uses @odata.nextLink as the
        // server gave it, until a page has no such link.
        for (String lien = chemin; lien != null; ) {
            JSONObject page = GraphClient.get(ctx, lien);
            JSONArray valeurs = page.optJSONArray("value");
            // A page without "value" adds nothing but does not stop the paging.
            for (int i = 0; valeurs != null && i < valeurs.length(); i++) elements.add(valeurs.getJSONObject(i));
            lien = page.has("@odata.nextLink") ? page.getString("@odata.nextLink") : null;
        }
        return elements;
    }

    // ---- Serveur vers fournisseur ----

    private static void recevoir(Context ctx, Account compte, Agenda agenda) throws Exception {
        // One instant serves both the full/incremental choice and the window ends.
        long maintenant = System.currentTimeMillis();
        // A full listing happens when no delta link is stored or the stored window start is older
        // than PASSE + GLISSEMENT, that is 120 days. Example: a start 121 days ago is older, so a
        // new window starts 90 days before now.
        boolean complet = agenda.delta == null || agenda.debutFenetre < maintenant - PASSE - GLISSEMENT;
        // An incremental run keeps the stored start, so cal_sync3 moves only on full listings.
        long debut = complet ? maintenant - PASSE : agenda.debutFenetre;
        // Instant.toString gives ISO-8601 UTC text. The end is always 730 days after now, while
        // the start is 90 days before now.
        String lien = complet ? "me/calendars/" + Uri.encode(agenda.idGraph) + "/calendarView/delta?startDateTime="
                + Instant.ofEpochMilli(debut) + "&endDateTime=" + Instant.ofEpochMilli(maintenant + AVENIR) : agenda.delta;
        ContentResolver resolver = ctx.getContentResolver();
        Uri evenements = AccountHelper.syncAdapterUri(CalendarContract.Events.CONTENT_URI, compte);
        // Lignes déjà reçues : identifiant Graph -> {ligne, changement local en attente}
        Map<String, long[]> locaux = new HashMap<>();
        // The value is {row id, 1 if the row is dirty or deleted, else 0}. Rows without _sync_id
        // were never received and are left to envoyer.
        try (Cursor c = resolver.query(evenements, new String[]{"_id", "_sync_id", "dirty", "deleted"},
                "calendar_id = ? AND _sync_id IS NOT NULL", new String[]{String.valueOf(agenda.id)}, null)) {
            while (c != null && c.moveToNext()) {
                locaux.put(c.getString(1), new long[]{c.getLong(0), c.getInt(2) == 1 || c.getInt(3) == 1 ? 1 : 0});
            }
        }
        // Ids received in this run, used only by the deletion pass of a full listing.
        Set<String> recus = new HashSet<>();
        // Stays null unless some page carries @odata.deltaLink.
        String delta = null;
        // Paging continues until a page has no nextLink.
        while (lien != null) {
            JSONObject page;
            try {
                // Only MicrosoftApiException is handled here; any other failure goes to sync's
                // catch.
                page = GraphClient.get(ctx, lien);
            } catch (MicrosoftApiException e) {
                // Lien delta périmé : on repart d'une synchronisation complète.
                if (e.statusCode != 410 || complet) throw e;
                // Clearing the delta forces the recursive call into a full listing. A second 410
                // inside it is then rethrown, so the recursion runs at most once.
                agenda.delta = null;
                recevoir(ctx, compte, agenda);
                // The nested call has already written its delta link and window start, so this
                // call must not write its own.
                return;
            }
            JSONArray valeurs = page.optJSONArray("value");
            for (int i = 0; valeurs != null && i < valeurs.length(); i++) {
                JSONObject ev = valeurs.getJSONObject(i);
                String id = ev.optString("id");
                long[] local = locaux.get(id);
                // A removed item deletes its row even if that row has a local change pending.
                // Dropping it from locaux keeps the deletion pass below from reaching it again.
                if (ev.has("@removed")) {
                    if (local != null) resolver.delete(evenements, "_id = ?", new String[]{String.valueOf(local[0])});
                    locaux.remove(id);
                } else {
                    // Recorded before the dirty check, so a locally changed row still counts as
                    // received and survives the deletion pass.
                    recus.add(id);
                    // Un changement local pas encore envoyé garde la main.
                    if (local == null || local[1] == 0) ecrire(ctx, compte, agenda, ev, local != null ? local[0] : null);
                }
            }
            lien = page.has("@odata.nextLink") ? page.getString("@odata.nextLink") : null;
            // The delta link usually comes on the last page; when several pages carry one, the
            // last seen wins.
            if (page.has("@odata.deltaLink")) delta = page.getString("@odata.deltaLink");
        }
        // An incremental run sees only changes, so absence means deletion only in a full listing.
        if (complet) {
            // Ce que la liste complète ne contient plus a été supprimé sur le serveur.
            for (Map.Entry<String, long[]> local : locaux.entrySet()) {
                // Rows with a pending local change are kept, so envoyer can still send them.
                if (!recus.contains(local.getKey()) && local.getValue()[1] == 0) {
                    resolver.delete(evenements, "_id = ?", new String[]{String.valueOf(local.getValue()[0])});
                }
            }
        }
        ContentValues v = new ContentValues();
        // A null delta link clears cal_sync2, which forces the next run to do a full listing.
        v.put("cal_sync2", delta);
        // Window start as text, parsed back by agendas.
        v.put("cal_sync3", String.valueOf(debut));
        resolver.update(AccountHelper.syncAdapterUri(CalendarContract.Calendars.CONTENT_URI, compte), v, "_id = ?",
                new String[]{String.valueOf(agenda.id)});
    }

    /** Écrit un événement Graph (une occurrence, une exception ou un événement simple) avec ses rappels et participants. */
    private static void ecrire(Context ctx, Account compte, Agenda agenda, JSONObject ev, Long ligne) throws JSONException {
        ContentResolver resolver = ctx.getContentResolver();
        // Graph all-day events are handled as midnight-to-midnight UTC by instant.
        boolean journee = ev.optBoolean("isAllDay");
        long debut = instant(ev.optJSONObject("start"), journee);
        // An end before the start is clamped to the start, which gives a zero-length event.
        long fin = Math.max(debut, instant(ev.optJSONObject("end"), journee));
        JSONObject reponse = ev.optJSONObject("responseStatus");
        // The user's own response; a missing block gives "" and hence ATTENDEE_STATUS_NONE.
        int statut = statut(reponse != null ? reponse.optString("response") : "");
        String organisateur = adresse(ev.optJSONObject("organizer"));
        JSONObject lieu = ev.optJSONObject("location");
        JSONObject corps = ev.optJSONObject("body");
        String showAs = ev.optString("showAs");
        boolean rappel = ev.optBoolean("isReminderOn");
        // Empty for single events, stored below as null.
        String serie = ev.optString("seriesMasterId");

        ContentValues v = new ContentValues();
        v.put("calendar_id", agenda.id);
        v.put("_sync_id", ev.getString("id"));
        v.put("title", ev.optString("subject"));
        v.put("eventLocation", lieu != null ? lieu.optString("displayName") : "");
        v.put("description", corps != null ? corps.optString("content").trim() : "");
        v.put("dtstart", debut);
        v.put("dtend", fin);
        // Each occurrence is stored as a single event: no duration and no rrule, with the series
        // id kept only in sync_data2.
        v.putNull("duration");
        v.putNull("rrule");
        v.put("allDay", journee ? 1 : 0);
        // The times are already converted to epoch ms, so UTC is used only to render them.
        v.put("eventTimezone", "UTC");
        v.put("eventStatus", ev.optBoolean("isCancelled") ? CalendarContract.Events.STATUS_CANCELED : CalendarContract.Events.STATUS_CONFIRMED);
        v.put("availability", showAs.equals("free") ? CalendarContract.Events.AVAILABILITY_FREE
                : showAs.equals("tentative") ? CalendarContract.Events.AVAILABILITY_TENTATIVE : CalendarContract.Events.AVAILABILITY_BUSY);
        v.put("organizer", organisateur);
        v.put("hasAttendeeData", 1);
        v.put("selfAttendeeStatus", statut);
        v.put("hasAlarm", rappel ? 1 : 0);
        v.put("sync_data1", ev.optString("changeKey"));
        v.put("sync_data2", serie.isEmpty() ? null : serie);
        v.put("sync_data3", ev.optString("type"));
        // The status as received is kept as text, so envoyer can tell whether the user later
        // changed their response.
        v.put("sync_data4", String.valueOf(statut));
        // The row now matches the server, so envoyer will not send it back.
        v.put("dirty", 0);

        Uri evenements = AccountHelper.syncAdapterUri(CalendarContract.Events.CONTENT_URI, compte);
        Uri rappels = AccountHelper.syncAdapterUri(CalendarContract.Reminders.CONTENT_URI, compte);
        Uri participants = AccountHelper.syncAdapterUri(CalendarContract.Attendees.CONTENT_URI, compte);
        long id;
        // A new row takes its id from the inserted URI.
        if (ligne == null) {
            id = ContentUris.parseId(resolver.insert(evenements, v));
        } else {
            id = ligne;
            resolver.update(evenements, v, "_id = ?", new String[]{String.valueOf(id)});
            // On update, reminders and attendees are deleted and written again from scratch, so
            // entries removed on the server go away.
            resolver.delete(rappels, "event_id = ?", new String[]{String.valueOf(id)});
            resolver.delete(participants, "event_id = ?", new String[]{String.valueOf(id)});
        }
        // Graph gives at most one reminder, so at most one row is written; 15 minutes is used when
        // the field is missing.
        if (rappel) {
            ContentValues r = new ContentValues();
            r.put("event_id", id);
            r.put("minutes", ev.optInt("reminderMinutesBeforeStart", 15));
            r.put("method", CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(rappels, r);
        }
        // The organizer is written once, as organizer with accepted status, and is skipped in the
        // attendee list below.
        if (!organisateur.isEmpty()) {
            resolver.insert(participants, participant(id, ev.optJSONObject("organizer"), CalendarContract.Attendees.RELATIONSHIP_ORGANIZER,
                    CalendarContract.Attendees.TYPE_REQUIRED, CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED));
        }
        // A missing attendees array gives no attendee rows.
        JSONArray invites = ev.optJSONArray("attendees");
        for (int i = 0; invites != null && i < invites.length(); i++) {
            JSONObject invite = invites.getJSONObject(i);
            String email = adresse(invite);
            // Attendees without an address, or matching the organizer ignoring case, are skipped
            // to avoid duplicates.
            if (email.isEmpty() || email.equalsIgnoreCase(organisateur)) continue;
            JSONObject etat = invite.optJSONObject("status");
            String type = invite.optString("type");
            // La réponse de l'utilisateur est celle de l'événement (Graph la laisse souvent à « none » dans la liste).
            int statutInvite = email.equalsIgnoreCase(agenda.proprietaire) ? statut : statut(etat != null ? etat.optString("response") : "");
            // "optional" and "resource" map to their provider types; any other type is treated as
            // required.
            resolver.insert(participants, participant(id, invite, CalendarContract.Attendees.RELATIONSHIP_ATTENDEE,
                    type.equals("optional") ? CalendarContract.Attendees.TYPE_OPTIONAL
                            : type.equals("resource") ? CalendarContract.Attendees.TYPE_RESOURCE : CalendarContract.Attendees.TYPE_REQUIRED,
                    statutInvite));
        }
    }

    /**
     * Builds one Attendees row; the name comes from emailAddress.name and is "" when that block is
     * missing.
     */
    private static ContentValues participant(long evenement, JSONObject personne, int relation, int type, int statut) {
        JSONObject email = personne.optJSONObject("emailAddress");
        ContentValues v = new ContentValues();
        v.put("event_id", evenement);
        v.put("attendeeName", email != null ? email.optString("name") : "");
        // Read through adresse, so a missing emailAddress gives "".
        v.put("attendeeEmail", adresse(personne));
        v.put("attendeeRelationship", relation);
        v.put("attendeeType", type);
        v.put("attendeeStatus", statut);
        return v;
    }

    /** L'adresse d'un organisateur ou d'un participant Graph ({@code emailAddress.address}). */
    private static String adresse(JSONObject personne) {
        // A null person or a missing emailAddress block gives "", which callers read as "no
        // address".
        JSONObject email = personne != null ? personne.optJSONObject("emailAddress") : null;
        return email != null ? email.optString("address") : "";
    }

    /** Réponse Graph -> statut de participant du fournisseur. */
    private static int statut(String reponse) {
        // "organizer" counts as accepted. "none", "" and any unknown value give
        // ATTENDEE_STATUS_NONE.
        switch (reponse) {
            case "organizer":
            case "accepted":
                return CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED;
            case "tentativelyAccepted":
                return CalendarContract.Attendees.ATTENDEE_STATUS_TENTATIVE;
            case "declined":
                return CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED;
            case "notResponded":
                return CalendarContract.Attendees.ATTENDEE_STATUS_INVITED;
            default:
                return CalendarContract.Attendees.ATTENDEE_STATUS_NONE;
        }
    }

    /** Un bloc dateTime/timeZone de Graph en millisecondes ; une journée entière à minuit UTC de sa date. */
    private static long instant(JSONObject temps, boolean journee) {
        // A missing block becomes epoch 0.
        if (temps == null) return 0;
        // Needs ISO local date-time text; Graph's fractional seconds are accepted by
        // LocalDateTime.parse.
        LocalDateTime local = LocalDateTime.parse(temps.optString("dateTime"));
        // For all-day events the time and zone are ignored and only the date is kept, at UTC
        // midnight.
        if (journee) return local.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        ZoneId zone;
        try {
            String nom = temps.optString("timeZone", "UTC");
            // An empty name or "UTC" means UTC; any other name goes to ZoneId.of.
            zone = nom.isEmpty() || nom.equals("UTC") ? ZoneOffset.UTC : ZoneId.of(nom);
        } catch (RuntimeException e) {
            // Names that ZoneId.of rejects (it throws DateTimeException, a RuntimeException) fall
            // back to UTC.
            zone = ZoneOffset.UTC;
        }
        return local.atZone(zone).toInstant().toEpochMilli();
    }

    // ---- Fournisseur vers serveur (envois) ----

    /** Une ligne du fournisseur à envoyer. */
    private static final class Ligne {
        /**
         * Provider row id, also used to find its attendees and reminders.
         */
        long id;
        /**
         * Graph id (_sync_id); null for a row never sent.
         */
        String idGraph;
        /**
         * The row's deleted flag; it wins over every other field.
         */
        boolean supprimee;
        String titre;
        String lieu;
        String description;
        long debut;
        long fin;
        boolean journee;
        String zone;
        /**
         * Non-null for a locally created series; its presence decides both the recurrence body and
         * the deletion after creation.
         */
        String rrule;
        /**
         * Organizer address; empty or equal to the owner means the user may edit the whole event.
         */
        String organisateur;
        /**
         * The user's current response (selfAttendeeStatus).
         */
        int statut;
        /**
         * The status last received (sync_data4), compared with statut to decide whether to send a
         * response.
         */
        String statutRecu;
    }

    /**
     * Only top-level rows are read; exceptions of a series go out through the series itself.
     */
    private static void envoyer(Context ctx, Account compte, Agenda agenda) throws Exception {
        ContentResolver resolver = ctx.getContentResolver();
        Uri evenements = AccountHelper.syncAdapterUri(CalendarContract.Events.CONTENT_URI, compte);
        // Column order matches the getters below.
        String[] colonnes = {"_id", "_sync_id", "deleted", "title", "eventLocation", "description", "dtstart", "dtend", "duration",
                "allDay", "eventTimezone", "rrule", "organizer", "selfAttendeeStatus", "sync_data4"};
        List<Ligne> lignes = new ArrayList<>();
        // Les exceptions locales (original_id) d'une série pas encore envoyée partent avec elle.
        try (Cursor c = resolver.query(evenements, colonnes, "calendar_id = ? AND (dirty = 1 OR deleted = 1) AND original_id IS NULL",
                new String[]{String.valueOf(agenda.id)}, null)) {
            while (c != null && c.moveToNext()) {
                Ligne l = new Ligne();
                l.id = c.getLong(0);
                l.idGraph = c.getString(1);
                l.supprimee = c.getInt(2) == 1;
                l.titre = texte(c.getString(3));
                l.lieu = texte(c.getString(4));
                l.description = texte(c.getString(5));
                l.debut = c.getLong(6);
                // Recurring rows carry a duration instead of dtend. Example: dtend null and
                // duration "P3600S" give fin = debut + 3_600_000.
                l.fin = c.isNull(7) ? l.debut + duree(c.getString(8)) : c.getLong(7);
                l.journee = c.getInt(9) == 1;
                l.zone = c.getString(10);
                l.rrule = c.getString(11);
                l.organisateur = c.getString(12);
                l.statut = c.getInt(13);
                l.statutRecu = c.getString(14);
                lignes.add(l);
            }
        }
        // Each row is handled in turn; a Graph failure stops the run, leaving this row and the
        // ones after it dirty for the next try.
        for (Ligne l : lignes) {
            String[] ligne = {String.valueOf(l.id)};
            // A deleted row that was already sent is deleted on Graph first; either way the row
            // itself is then removed through the sync-adapter URI.
            if (l.supprimee) {
                if (l.idGraph != null) GraphClient.delete(ctx, EventJson.getEventPath(l.idGraph));
                resolver.delete(evenements, "_id = ?", ligne);
                continue;
            }
            ContentValues v = new ContentValues();
            if (l.idGraph == null) {
                // A row without a Graph id is created in its own calendar with the full body.
                JSONObject cree = GraphClient.request(ctx, "POST", "me/calendars/" + Uri.encode(agenda.idGraph) + "/events",
                        corps(ctx, l, agenda));
                // The created series is not kept locally; the next receive brings it back as
                // occurrences with their own ids.
                if (l.rrule != null) {
                    // Une série créée ici revient en occurrences à la réception qui suit.
                    resolver.delete(evenements, "_id = ?", ligne);
                    continue;
                }
                // Storing the new id links the row to the server event, so later changes go by
                // PATCH.
                v.put("_sync_id", cree.getString("id"));
                v.put("sync_data1", cree.optString("changeKey"));
                v.put("sync_data3", cree.optString("type"));
            } else if (l.organisateur == null || l.organisateur.isEmpty() || l.organisateur.equalsIgnoreCase(agenda.proprietaire)) {
                JSONObject modifie = GraphClient.request(ctx, "PATCH", EventJson.getEventPath(l.idGraph), corps(ctx, l, agenda));
                // The changeKey is updated only when the PATCH returns a body.
                if (modifie != null) v.put("sync_data1", modifie.optString("changeKey"));
            } else {
                // Invitation : seules la réponse et les rappels de l'utilisateur changent.
                String statut = String.valueOf(l.statut);
                // A response is sent only when the status differs from the one last received.
                if (!statut.equals(l.statutRecu)) {
                    String action = reponse(l.statut);
                    // Statuses without a Graph action, such as none or invited, send nothing, but
                    // sync_data4 is still updated so the same change is not retried.
                    if (action != null) {
                        GraphClient.request(ctx, "POST", EventJson.getEventPath(l.idGraph) + "/" + action,
                                new JSONObject().put("sendResponse", true));
                    }
                    v.put("sync_data4", statut);
                }
                // The reminder is sent in every case for an invitation, with only the isReminderOn
                // fields in the body.
                GraphClient.request(ctx, "PATCH", EventJson.getEventPath(l.idGraph), rappels(ctx, l.id, new JSONObject()));
            }
            // Cleared after the Graph calls succeed, so a failed call leaves the row dirty and it
            // is sent again next time.
            v.put("dirty", 0);
            resolver.update(evenements, v, "_id = ?", ligne);
        }
    }

    /** Statut de participant -> action de réponse Graph. */
    private static String reponse(int statut) {
        // Only accepted, tentative and declined have Graph actions.
        switch (statut) {
            case CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED:
                return "accept";
            case CalendarContract.Attendees.ATTENDEE_STATUS_TENTATIVE:
                return "tentativelyAccept";
            case CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED:
                return "decline";
            default:
                return null;
        }
    }

    /** L'événement Graph d'une ligne du fournisseur. */
    private static JSONObject corps(Context ctx, Ligne l, Agenda agenda) throws JSONException {
        // All-day events use UTC; others use the row's time zone, or the device zone when none is
        // set.
        ZoneId zone = l.journee ? ZoneOffset.UTC : l.zone != null ? ZoneId.of(l.zone) : ZoneId.systemDefault();
        JSONObject json = new JSONObject()
                .put("subject", l.titre)
                .put("body", new JSONObject().put("contentType", "text").put("content", l.description))
                .put("location", new JSONObject().put("displayName", l.lieu))
                .put("isAllDay", l.journee)
                .put("start", temps(l.debut, zone, l.journee))
                .put("end", temps(l.fin, zone, l.journee));
        List<String> adresses = new ArrayList<>();
        // The attendee list is rebuilt from the provider, leaving out organizer rows, empty
        // addresses and the owner's own address.
        try (Cursor p = ctx.getContentResolver().query(CalendarContract.Attendees.CONTENT_URI, new String[]{"attendeeEmail"},
                "event_id = ? AND attendeeRelationship != ?", new String[]{String.valueOf(l.id),
                        String.valueOf(CalendarContract.Attendees.RELATIONSHIP_ORGANIZER)}, null)) {
            while (p != null && p.moveToNext()) {
                String email = p.getString(0);
                if (email != null && !email.isEmpty() && !email.equalsIgnoreCase(agenda.proprietaire)) adresses.add(email);
            }
        }
        // Sent on every full PATCH, so the provider's list replaces the server's.
        json.put("attendees", EventJson.buildAttendees(adresses));
        if (l.rrule != null) {
            // The first day of the series is the start date in the event's zone. An unsupported
            // frequency gives null, and the event goes out without recurrence.
            JSONObject recurrence = recurrence(l.rrule, Instant.ofEpochMilli(l.debut).atZone(zone).toLocalDate());
            if (recurrence != null) json.put("recurrence", recurrence);
        }
        // Adds the reminder fields to the same object and returns it.
        return rappels(ctx, l.id, json);
    }

    /** Le plus proche rappel de l'événement, seul rappel que Graph garde. */
    private static JSONObject rappels(Context ctx, long evenement, JSONObject json) throws JSONException {
        // Reminders come in ascending minutes, so the first row is the nearest. Example: reminders
        // of 30 and 10 minutes send 10. No rows send isReminderOn = false.
        Integer minutes = null;
        try (Cursor r = ctx.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI, new String[]{"minutes"}, "event_id = ?",
                new String[]{String.valueOf(evenement)}, "minutes ASC")) {
            if (r != null && r.moveToFirst()) minutes = r.getInt(0);
        }
        json.put("isReminderOn", minutes != null);
        if (minutes != null) json.put("reminderMinutesBeforeStart", minutes);
        return json;
    }

    /**
     * Turns null columns into "" so the JSON fields are never null.
     */
    private static String texte(String valeur) {
        return valeur != null ? valeur : "";
    }

    private static JSONObject temps(long ms, ZoneId zone, boolean journee) throws JSONException {
        // The epoch time is converted to wall-clock time in the given zone; for all-day events it
        // is then cut to midnight.
        LocalDateTime local = Instant.ofEpochMilli(ms).atZone(zone).toLocalDateTime();
        if (journee) local = local.toLocalDate().atStartOfDay();
        // UTC is written as "UTC"; other zones use their region id.
        return new JSONObject().put("dateTime", local.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                .put("timeZone", zone.equals(ZoneOffset.UTC) ? "UTC" : zone.getId());
    }

    /** Durée RFC 5545 (P1D, PT1H30M, ou P3600S comme l'écrit l'application) en millisecondes. */
    private static long duree(String texte) {
        // A null duration adds nothing, so fin equals debut.
        if (texte == null) return 0;
        long total = 0;
        // Each number–letter pair is summed wherever it appears; the P and T markers are ignored.
        // Example: "PT1H30M" gives 3_600_000 + 1_800_000 = 5_400_000.
        Matcher m = Pattern.compile("(\\d+)([WDHMS])").matcher(texte);
        while (m.find()) {
            long n = Long.parseLong(m.group(1));
            switch (m.group(2)) {
                case "W": total += n * 7 * JOUR; break;
                case "D": total += n * JOUR; break;
                case "H": total += n * 3_600_000L; break;
                case "M": total += n * 60_000L; break;
                // S and any other matched letter count as seconds.
                default: total += n * 1000L; break;
            }
        }
        return total;
    }

    /**
     * Règle RRULE -> récurrence Graph (motif et plage), l'inverse de {@link EventJson#buildRecurrence} ;
     * null pour une fréquence que Graph n'a pas.
     */
    static JSONObject recurrence(String rrule, LocalDate premierJour) throws JSONException {
        // The rule's parts, keyed by name.
        Map<String, String> parties = Recurrence.parts(rrule);
        List<String> jours = new ArrayList<>();
        int position = 0;
        if (parties.containsKey("BYDAY")) {
            // Each BYDAY item is an optional signed ordinal followed by a two-letter day code.
            // Items that do not match, or whose code is not in WEEKDAY_CODES, are skipped.
            for (String jour : parties.get("BYDAY").split(",")) {
                Matcher m = Pattern.compile("([+-]?\\d+)?([A-Z]{2})").matcher(jour.trim());
                if (!m.matches() || !EventJson.WEEKDAY_CODES.contains(m.group(2))) continue;
                // If several items carry an ordinal, the last one wins.
                if (m.group(1) != null) position = Integer.parseInt(m.group(1));
                // The Graph day name at the same index as the code.
                jours.add(EventJson.WEEKDAY_NAMES.get(EventJson.WEEKDAY_CODES.indexOf(m.group(2))));
            }
        }
        // BYSETPOS overrides any ordinal found in BYDAY.
        if (parties.containsKey("BYSETPOS")) position = Integer.parseInt(parties.get("BYSETPOS"));
        // Positions 1 to 4 map to first … fourth; a negative position or one above 4 maps to
        // "last"; 0 means no index. Example: "-1FR" gives "last".
        String index = position < 0 || position > 4 ? "last" : position > 0 ? POSITIONS.get(position - 1) : null;
        // With no BYMONTH or BYMONTHDAY, the month and day come from the first day.
        int mois = parties.containsKey("BYMONTH") ? Integer.parseInt(parties.get("BYMONTH")) : premierJour.getMonthValue();
        int jourDuMois = parties.containsKey("BYMONTHDAY") ? Integer.parseInt(parties.get("BYMONTHDAY")) : premierJour.getDayOfMonth();
        // INTERVAL defaults to 1.
        JSONObject motif = new JSONObject().put("interval", parties.containsKey("INTERVAL") ? Integer.parseInt(parties.get("INTERVAL")) : 1);
        String frequence = parties.containsKey("FREQ") ? parties.get("FREQ") : "";
        // A monthly or yearly rule becomes relative only when it has both an index and at least
        // one day.
        boolean relatif = index != null && !jours.isEmpty();
        switch (frequence) {
            case "DAILY":
                motif.put("type", "daily");
                break;
            case "WEEKLY":
                // A weekly rule with no BYDAY repeats on the first day's weekday: Monday is index
                // 0, Sunday index 6.
                if (jours.isEmpty()) jours.add(EventJson.WEEKDAY_NAMES.get(premierJour.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue()));
                motif.put("type", "weekly").put("daysOfWeek", new JSONArray(jours)).put("firstDayOfWeek", "monday");
                break;
            case "MONTHLY":
                // Without an index, a monthly rule falls back to a day of the month.
                if (relatif) motif.put("type", "relativeMonthly").put("daysOfWeek", new JSONArray(jours)).put("index", index);
                else motif.put("type", "absoluteMonthly").put("dayOfMonth", jourDuMois);
                break;
            case "YEARLY":
                // A relative yearly rule also needs the month, which comes from BYMONTH or the
                // first day.
                if (relatif) motif.put("type", "relativeYearly").put("daysOfWeek", new JSONArray(jours)).put("index", index).put("month", mois);
                else motif.put("type", "absoluteYearly").put("dayOfMonth", jourDuMois).put("month", mois);
                break;
            // Any other frequency, such as HOURLY, or no FREQ at all, gives null.
            default:
                return null;
        }
        // The range always starts on the first day, in ISO yyyy-MM-dd form.
        JSONObject plage = new JSONObject().put("startDate", premierJour.toString());
        String until = parties.get("UNTIL");
        // COUNT takes precedence over UNTIL.
        if (parties.containsKey("COUNT")) {
            plage.put("type", "numbered").put("numberOfOccurrences", Integer.parseInt(parties.get("COUNT")));
        } else if (until != null && until.length() >= 8) {
            // The first eight characters of UNTIL are read as year, month and day and joined with
            // hyphens; any time part is dropped.
            plage.put("type", "endDate").put("endDate", until.substring(0, 4) + "-" + until.substring(4, 6) + "-" + until.substring(6, 8));
        } else {
            // No COUNT and no usable UNTIL give an open-ended series.
            plage.put("type", "noEnd");
        }
        return new JSONObject().put("pattern", motif).put("range", plage);
    }
}
