/*
 * Writes events into the Android calendar provider. insert and update build the event row from a
 * Saisie through valeurs, then add reminders and attendees, which need the id the row write
 * yields. update either adds an exception row for one date of a repeating event or rewrites the
 * whole event, then replaces its reminders and attendees; respond changes only the user's own
 * attendee status. All-day times are computed in UTC, timed ones in the device zone.
 */
package calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;

import app.event2.EventScope;
import app.event2.Evenement;
import app.event2.Occurrence;
import app.event2.Saisie;

/** Écriture des événements dans le fournisseur d'agenda : création, modification selon la portée, réponse. */
public final class CalendarWriter {
    private CalendarWriter() {
    }

    /** Crée l'événement saisi avec ses rappels et ses participants ; renvoie son identifiant. */
    public static long insert(Context context, Saisie saisie) {
        // The new event starts on the entered date itself; calendar_id is added here because
        // valeurs leaves it out.
        ContentValues valeurs = valeurs(saisie, saisie.debutDate);
        valeurs.put("calendar_id", saisie.agendaId);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, valeurs);
        // The provider returns the new row's URI; its last segment is the id that the reminder and
        // attendee rows point to.
        long id = ContentUris.parseId(uri);
        ecrireRappels(resolver, id, saisie.rappels);
        ecrireParticipants(resolver, id, saisie.participants);
        return id;
    }

    /**
     * Applique la saisie à l'événement : pour une date d'un événement répété (CETTE_DATE), une exception
     * remplace cette occurrence ; sinon l'événement (toute la série) est modifié, la série gardant son
     * premier jour.
     */
    public static void update(Context context, Evenement ev, Occurrence reference, Saisie saisie, EventScope portee) {
        ContentResolver resolver = context.getContentResolver();
        long id;
        // A single-date edit needs all three: a repeating event, the CETTE_DATE scope and the
        // occurrence being edited; without any one of them the whole event is rewritten.
        if (ev.hasRrule() && portee == EventScope.CETTE_DATE && reference != null) {
            ContentValues valeurs = valeurs(saisie, saisie.debutDate);
            valeurs.remove("rrule");
            // originalInstanceTime ties the exception to the original start of the occurrence it
            // replaces, so the provider shows the exception instead of that instance.
            valeurs.put("originalInstanceTime", reference.debutOrigine);
            Uri uri = resolver.insert(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_EXCEPTION_URI, ev.id), valeurs);
            // From here id is the exception's own row, so the reminders and attendees written
            // below go to it, not to the series.
            id = ContentUris.parseId(uri);
        } else {
            LocalDate premierJour = saisie.debutDate;
            if (ev.hasRrule() && reference != null) {
                // Le premier jour de la série recule ou avance d'autant que l'occurrence modifiée.
                ZoneId zone = zone(ev.journee);
                LocalDate jourOccurrence = java.time.Instant.ofEpochMilli(reference.debutOrigine).atZone(zone).toLocalDate();
                LocalDate jourSerie = java.time.Instant.ofEpochMilli(ev.dtstart).atZone(zone).toLocalDate();
                // Example: a series starts on day D, the edited occurrence was on D+14 and is
                // moved to D+16; the shift is +2 days, so the series now starts on D+2.
                premierJour = jourSerie.plusDays(java.time.temporal.ChronoUnit.DAYS.between(jourOccurrence, saisie.debutDate));
            }
            ContentValues valeurs = valeurs(saisie, premierJour);
            valeurs.put("calendar_id", saisie.agendaId);
            resolver.update(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, ev.id), valeurs, null, null);
            id = ev.id;
        }
        // Les rappels et participants de la saisie remplacent ceux de l'événement (ou recopiés dans l'exception).
        resolver.delete(CalendarContract.Reminders.CONTENT_URI, "event_id = ?", new String[]{String.valueOf(id)});
        resolver.delete(CalendarContract.Attendees.CONTENT_URI, "event_id = ?", new String[]{String.valueOf(id)});
        ecrireRappels(resolver, id, saisie.rappels);
        ecrireParticipants(resolver, id, saisie.participants);
    }

    /** Enregistre la réponse de l'utilisateur (statut d'un participant) à l'événement, ou à toutes les dates d'une série reçue date par date. */
    public static void respond(Context context, Evenement ev, int statut, EventScope portee) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues valeurs = new ContentValues();
        // statut is written as is, using CalendarContract's codes: 1 accepted, 2 declined, 4
        // tentative.
        valeurs.put("attendeeStatus", statut);
        List<String> ids = new java.util.ArrayList<>();
        ids.add(String.valueOf(ev.id));
        // Only a whole-event answer on a series stored as one row per date fans out; otherwise
        // only ev.id is updated.
        if (portee == EventScope.TOUTES && ev.serieDirecte != null) {
            // Une série reçue en une ligne par date (sync_data2) : toutes ses dates prennent la réponse.
            try (android.database.Cursor c = resolver.query(CalendarContract.Events.CONTENT_URI, new String[]{"_id"},
                    "calendar_id = ? AND sync_data2 = ? AND _id != ?",
                    new String[]{String.valueOf(ev.agendaId), ev.serieDirecte, String.valueOf(ev.id)}, null)) {
                while (c != null && c.moveToNext()) ids.add(c.getString(0));
            }
        }
        // ev.id comes first and the query excludes it, so each row is updated once; in each, only
        // the attendee row whose email is the calendar owner's changes.
        for (String id : ids) {
            resolver.update(CalendarContract.Attendees.CONTENT_URI, valeurs, "event_id = ? AND attendeeEmail = ?",
                    new String[]{id, ev.proprietaireAgenda});
        }
    }

    private static ZoneId zone(boolean journee) {
        // All-day entries sit at UTC midnight, matching the UTC eventTimezone that valeurs writes
        // for them.
        return journee ? ZoneOffset.UTC : ZoneId.systemDefault();
    }

    private static ContentValues valeurs(Saisie saisie, LocalDate premierJour) {
        ZoneId zone = zone(saisie.journee);
        LocalDateTime debut = saisie.journee ? premierJour.atStartOfDay() : LocalDateTime.of(premierJour, saisie.debutHeure);
        // The entered span in days carries over to premierJour: entered days 5 to 7 with
        // premierJour on day 12 give a last day of 14.
        LocalDate dernierJour = premierJour.plusDays(java.time.temporal.ChronoUnit.DAYS.between(saisie.debutDate, saisie.finDate));
        // Une journée entière finit au début du jour qui suit son dernier jour.
        LocalDateTime fin = saisie.journee ? dernierJour.plusDays(1).atStartOfDay() : LocalDateTime.of(dernierJour, saisie.finHeure);
        long debutMs = debut.atZone(zone).toInstant().toEpochMilli();
        // The end is never before the start, so a reversed entry gives a zero-length event; an
        // all-day entry for days 12 to 14 ends at 00:00 UTC on day 15.
        long finMs = Math.max(debutMs, fin.atZone(zone).toInstant().toEpochMilli());
        ContentValues valeurs = new ContentValues();
        valeurs.put("title", saisie.titre);
        valeurs.put("description", saisie.description);
        valeurs.put("eventLocation", saisie.lieu);
        valeurs.put("allDay", saisie.journee ? 1 : 0);
        valeurs.put("eventTimezone", saisie.journee ? "UTC" : TimeZone.getDefault().getID());
        valeurs.put("dtstart", debutMs);
        if (saisie.rrule != null) {
            valeurs.put("rrule", saisie.rrule);
            // A repeating event stores a length in whole seconds instead of an end: one hour gives
            // P3600S.
            valeurs.put("duration", "P" + ((finMs - debutMs) / 1000) + "S");
            valeurs.putNull("dtend");
        } else {
            // Clearing rrule and duration matters on update: an event changed from repeating to
            // single loses its rule.
            valeurs.putNull("rrule");
            valeurs.putNull("duration");
            valeurs.put("dtend", finMs);
        }
        valeurs.put("hasAlarm", saisie.rappels.isEmpty() ? 0 : 1);
        return valeurs;
    }

    private static void ecrireRappels(ContentResolver resolver, long id, List rappels) {
        for (Object minutes : rappels) {
            ContentValues valeurs = new ContentValues();
            valeurs.put("event_id", id);
            // Each reminder is a count of minutes before the start, read from any Number, and is
            // delivered as an alert.
            valeurs.put("minutes", ((Number) minutes).intValue());
            valeurs.put("method", CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, valeurs);
        }
    }

    private static void ecrireParticipants(ContentResolver resolver, long id, List participants) {
        if (participants == null) return;
        for (Object adresse : participants) {
            ContentValues valeurs = new ContentValues();
            valeurs.put("event_id", id);
            // Each address, taken through toString, becomes a required attendee whose status is
            // still invited.
            valeurs.put("attendeeEmail", adresse.toString());
            valeurs.put("attendeeRelationship", CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);
            valeurs.put("attendeeType", CalendarContract.Attendees.TYPE_REQUIRED);
            valeurs.put("attendeeStatus", CalendarContract.Attendees.ATTENDEE_STATUS_INVITED);
            resolver.insert(CalendarContract.Attendees.CONTENT_URI, valeurs);
        }
    }
}
