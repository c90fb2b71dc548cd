/*
 * Reads the Android calendar provider through ContentResolver queries: the visible calendars'
 * occurrences in a time window, one event with its reminders and attendees, and the list of
 * calendars, each turned into Occurrence, Evenement or AccountInfo values. Each of the three reads
 * first checks read permission and returns an empty list or null without it. Null text columns
 * become empty strings through texte. syncRequest hands the two app-managed account types to
 * SynchroScheduler and every other account to the system sync framework.
 */
package app.event2;

import android.Manifest;
import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

import app.scheduling.SynchroScheduler;

/** Lecture du fournisseur d'agenda : agendas, occurrences d'une période, événements. */
public final class CalendarRepository {
    /**
     * The pair that hasPermissions requires; the reads in this class are gated only by the first.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    /** Colonnes des occurrences (table Instances). */
    public static final String[] PROJECTION = {
        "event_id", "begin", "end", "allDay", "title", "eventLocation", "calendar_id", "displayColor", "selfAttendeeStatus",
        "rrule", "original_id", "originalInstanceTime"
    };

    /**
     * findEvent reads these columns by index, from 0 for _id to 23 for sync_data2, so adding or
     * moving a column shifts every index used there.
     */
    private static final String[] EVENT_PROJECTION = {
        "_id", "calendar_id", "calendar_displayName", "account_name", "calendar_access_level", "ownerAccount", "title", "description",
        "eventLocation", "dtstart", "dtend", "duration", "allDay", "rrule", "exdate", "_sync_id", "eventTimezone", "organizer",
        "guestsCanModify", "original_id", "displayColor", "selfAttendeeStatus", "account_type", "sync_data2"
    };

    /**
     * listCalendars reads these columns by index in this order, 0 to 8.
     */
    private static final String[] CALENDAR_PROJECTION = {
        "_id", "calendar_displayName", "account_name", "account_type", "ownerAccount", "calendar_color", "calendar_access_level",
        "visible", "sync_events"
    };

    private CalendarRepository() {
    }

    /**
     * Checks read access alone; queryOccurrences, findEvent and listCalendars all use this as
     * their gate.
     */
    public static boolean hasPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when every entry of PERMISSIONS is granted; the first refused one ends the loop
     * with false.
     */
    public static boolean hasPermissions(Context context) {
        for (String permission : PERMISSIONS) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Occurrences des agendas affichés qui touchent [debut, fin[, par début croissant. search, s'il est
     * donné (bit 16 de mask levé : non), porte les trois motifs LIKE du titre, du lieu et de la description.
     */
    public static List<Occurrence> queryOccurrences(Context context, long debut, long fin, String[] search, int mask) {
        List<Occurrence> occurrences = new ArrayList<>();
        if (!hasPermission(context)) return occurrences;
        Uri.Builder uri = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI takes the window as two path segments, start then end in epoch
        // milliseconds, and the provider expands repeating events into one row per occurrence
        // inside it.
        ContentUris.appendId(uri, debut);
        ContentUris.appendId(uri, fin);
        String selection = "visible = 1";
        String[] args = null;
        // Bit 16 of mask turns the search off even when patterns are given; otherwise search must
        // hold three arguments, one per ? in the clause, with wildcards in the user text escaped
        // by backslash as each LIKE declares.
        if ((mask & 16) == 0 && search != null) {
            selection += " AND (title LIKE ? ESCAPE '\\' OR eventLocation LIKE ? ESCAPE '\\' OR description LIKE ? ESCAPE '\\')";
            args = search;
        }
        try (Cursor c = context.getContentResolver().query(uri.build(), PROJECTION, selection, args, "begin ASC")) {
            // The provider may return a null cursor; the loop then adds nothing and the list comes
            // back empty.
            while (c != null && c.moveToNext()) {
                long begin = c.getLong(1);
                // A changed occurrence of a series carries its original start in
                // originalInstanceTime; other rows fall back to their own begin, so this value is
                // always set.
                long origine = c.isNull(11) ? begin : c.getLong(11);
                String lieu = c.getString(5);
                String titre = c.getString(4);
                // The last argument is true when the row has its own rule or points to a parent
                // series through original_id.
                occurrences.add(new Occurrence(c.getLong(0), origine, begin, c.getLong(2), c.getInt(3) == 1, titre != null ? titre : "",
                        lieu != null ? lieu : "", c.getLong(6), c.getInt(7), c.getInt(8), c.getString(9) != null || !c.isNull(10)));
            }
        }
        return occurrences;
    }

    /** L'événement, avec ses rappels et ses participants ; null s'il n'existe pas. */
    public static Evenement findEvent(Context context, long id) {
        if (!hasPermission(context)) return null;
        ContentResolver resolver = context.getContentResolver();
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
        try (Cursor c = resolver.query(uri, EVENT_PROJECTION, null, null, null)) {
            // An unknown id gives an empty cursor and so null; the reminder and attendee queries
            // run only when the event exists.
            if (c == null || !c.moveToFirst()) return null;
            List<Integer> rappels = new ArrayList<>();
            // Reminders come sorted by ascending minutes, so 60, 10 and 30 are stored as 10, 30,
            // 60.
            try (Cursor r = resolver.query(CalendarContract.Reminders.CONTENT_URI, new String[]{"minutes"}, "event_id = ?",
                    new String[]{String.valueOf(id)}, "minutes ASC")) {
                while (r != null && r.moveToNext()) rappels.add(r.getInt(0));
            }
            List<Participant> participants = new ArrayList<>();
            try (Cursor a = resolver.query(CalendarContract.Attendees.CONTENT_URI,
                    new String[]{"attendeeName", "attendeeEmail", "attendeeStatus", "attendeeRelationship"}, "event_id = ?",
                    new String[]{String.valueOf(id)}, null)) {
                while (a != null && a.moveToNext()) {
                    String nom = a.getString(0);
                    String email = a.getString(1);
                    // Null names or addresses become empty strings; the last flag is true only for
                    // the organizer relationship.
                    participants.add(new Participant(nom != null ? nom : "", email != null ? email : "", a.getInt(2),
                            a.getInt(3) == CalendarContract.Attendees.RELATIONSHIP_ORGANIZER));
                }
            }
            String typeCompte = c.getString(22);
            // sync_data2 (index 23) is passed on only for the TYPE_MICROSOFT and TYPE_GOOGLE
            // accounts; any other account type gets null there.
            boolean compteAppli = AccountInfo.TYPE_MICROSOFT.equals(typeCompte) || AccountInfo.TYPE_GOOGLE.equals(typeCompte);
            // Columns 10 and 19 become null Long values when empty rather than 0; columns read
            // with getString may stay null, while those read through texte never are.
            return new Evenement(c.getLong(0), c.getLong(1), texte(c, 2), texte(c, 3), c.getInt(4), texte(c, 5), texte(c, 6), texte(c, 7),
                    texte(c, 8), c.getLong(9), c.isNull(10) ? null : c.getLong(10), c.getString(11), c.getInt(12) == 1, c.getString(13),
                    c.getString(14), c.getString(15), c.getString(16), texte(c, 17), c.getInt(18) == 1, c.isNull(19) ? null : c.getLong(19),
                    c.getInt(20), c.getInt(21), rappels, participants, typeCompte != null ? typeCompte : "",
                    compteAppli ? c.getString(23) : null);
        }
    }

    /**
     * Turns a null text column into an empty string so callers need no null checks.
     */
    private static String texte(Cursor c, int index) {
        String value = c.getString(index);
        return value != null ? value : "";
    }

    /** Tous les agendas, rangés par compte puis par nom. */
    public static List<AccountInfo> listCalendars(Context context) {
        List<AccountInfo> agendas = new ArrayList<>();
        if (!hasPermission(context)) return agendas;
        // The provider sorts by account name then display name, so one account's calendars arrive
        // next to each other.
        try (Cursor c = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, CALENDAR_PROJECTION, null, null,
                "account_name ASC, calendar_displayName ASC")) {
            while (c != null && c.moveToNext()) {
                agendas.add(new AccountInfo(c.getLong(0), texte(c, 1), texte(c, 2), texte(c, 3), texte(c, 4), c.getInt(5), c.getInt(6),
                        c.getInt(7) == 1, c.getInt(8) == 1));
            }
        }
        return agendas;
    }

    /**
     * Demande la synchronisation du compte d'un agenda : les comptes de l'application passent par le travail
     * de synchronisation, les autres par leur adaptateur de synchronisation.
     */
    public static void syncRequest(Context context, AccountInfo agenda, boolean manuelle) {
        // The two app-managed account types are synced by SynchroScheduler's job instead of
        // requestSync, and manuelle plays no part for them.
        if (AccountInfo.TYPE_MICROSOFT.equals(agenda.accountType) || AccountInfo.TYPE_GOOGLE.equals(agenda.accountType)) {
            SynchroScheduler.schedule(context);
            return;
        }
        Bundle extras = new Bundle();
        // A manual request is also expedited; with manuelle false both flags are false and the
        // request is an ordinary one.
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, manuelle);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, manuelle);
        // The sync targets only the calendar authority of the account built from the agenda's name
        // and type.
        ContentResolver.requestSync(new Account(agenda.accountName, agenda.accountType), CalendarContract.AUTHORITY, extras);
    }
}
