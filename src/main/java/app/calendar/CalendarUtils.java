package app.calendar;

import http.MediaType;
import http.RequestBody;

/** Aides du fournisseur d'agenda. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    public static RequestBody toRequestBody(String texte, MediaType type) {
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
            default: return "unknown status code: " + code;
        }
    }
}
