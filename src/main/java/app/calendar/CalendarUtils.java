/*
 * Static helpers for the Android calendar provider and nearby calls: deleting an event or hiding
 * one occurrence through the content resolver, wrapping text into the app's RequestBody over
 * OkHttp, and naming Google service status codes.
 */
package app.calendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.provider.CalendarContract;

import app.event2.EventScope;
import app.event2.Evenement;
import app.event2.Occurrence;
import http.MediaType;
import http.RequestBody;

/** Aides du fournisseur d'agenda. */
public final class CalendarUtils {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private CalendarUtils() {
    }

    /**
     * Supprime l'événement : pour une date d'un événement répété (CETTE_DATE), une exception annulée cache
     * cette occurrence ; sinon l'événement entier (toute la série) est supprimé.
     */
    public static void deleteEvent(Context context, Evenement ev, Occurrence reference, EventScope portee) {
        // All three conditions are needed: a non-repeating event, another scope or a null
        // reference falls to the delete branch, removing the whole event.
        if (ev.hasRrule() && portee == EventScope.CETTE_DATE && reference != null) {
            ContentValues valeurs = new ContentValues();
            // The exception row is tied to its occurrence through originalInstanceTime, taken from
            // the reference's debutOrigine, and its cancelled status hides that date.
            valeurs.put("originalInstanceTime", reference.debutOrigine);
            valeurs.put("eventStatus", CalendarContract.Events.STATUS_CANCELED);
            context.getContentResolver().insert(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_EXCEPTION_URI, ev.id), valeurs);
        } else {
            // Deleting by the event id removes the event row itself, so for a repeating event
            // every date goes at once.
            context.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, ev.id), null, null);
        }
    }

    public static RequestBody toRequestBody(String texte, MediaType type) {
        // The text and the wrapped MediaType's real value go to OkHttp's RequestBody.create, and
        // the result is wrapped in the app's RequestBody.
        return new RequestBody(okhttp3.RequestBody.create(texte, type.real));
    }

    /** Nom d'un code d'état des services Google. */
    public static String statusCodeToString(int code) {
        switch (code) {
            case 4: return "SIGN_IN_REQUIRED";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 10: return "DEVELOPER_ERROR";
            case 13: return "ERROR";
            case 14: return "INTERRUPTED";
            case 15: return "TIMEOUT";
            case 16: return "CANCELED";
            case 17: return "API_NOT_CONNECTED";
            // Any code not listed falls here; for example 5 gives "unknown status code: 5".
            default: return "unknown status code: " + code;
        }
    }
}
