package app.galvinex;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import org.json.JSONArray;
import org.json.JSONObject;


import app.event2.Evenement;

/** Aides Calendar v3 des écrans : jours RRULE, adresse d'un événement, règle d'une série. */
public final class GoogleCalendarHelper {
    /** Codes RRULE des jours, du lundi au dimanche. */

    private GoogleCalendarHelper() {
    }

    /** Chemin Calendar v3 de l'événement idGoogle, dans l'agenda Google (cal_sync1) de l'agenda de l'événement. */
    public static String eventUrl(Application application, Evenement evenement, String idGoogle) {
        Uri agenda = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, evenement.agendaId);
        String idAgenda = null;
        try (Cursor c = application.getContentResolver().query(agenda, new String[]{CalendarContract.Calendars.CAL_SYNC1}, null, null, null)) {
            if (c != null && c.moveToFirst()) idAgenda = c.getString(0);
        }
        if (idAgenda == null) throw new IllegalStateException("Agenda Google introuvable");
        return CalendarApi.calendarPath(idAgenda) + "/events/" + Uri.encode(idGoogle);
    }

    /** La règle (sans « RRULE: ») du champ recurrence d'un événement Calendar v3, ou null. */
    public static String parseRecurrence(JSONObject json) {
        JSONArray lignes = json != null ? json.optJSONArray("recurrence") : null;
        if (lignes == null) return null;
        for (int i = 0; i < lignes.length(); i++) {
            String ligne = lignes.optString(i);
            if (ligne.startsWith("RRULE:")) return ligne.substring("RRULE:".length());
        }
        return null;
    }
}
