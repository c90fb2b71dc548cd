/*
 * Converts between the app's event data and Microsoft Graph event JSON. For writes it builds Graph
 * event paths, dateTime blocks and attendee arrays. For reads it turns a Graph recurrence object
 * into an iCalendar RRULE body. The two weekday lists line up by index, so a Graph day name found
 * in WEEKDAY_NAMES maps to the code at the same position in WEEKDAY_CODES. buildRecurrence reads
 * the pattern's days and index first, then its type, interval and range, adding one rule part at
 * each step.
 */
package app.microsoft;

import android.net.Uri;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.actions.ComposeHelpers;
import app.event2.Saisie;
import app.ui.animation.W_2;
import L3.p_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventJson {

    /**
     * Graph's lowercase day names, Monday first; their order must match WEEKDAY_CODES position by
     * position.
     */
    public static final List<String> WEEKDAY_NAMES;
    /**
     * RRULE day codes in the same Monday-first order as WEEKDAY_NAMES.
     */
    public static final List<String> WEEKDAY_CODES;

    static {
        String[] noms = new String[7];
        noms[0] = "monday";
        noms[1] = "tuesday";
        noms[2] = "wednesday";
        noms[3] = "thursday";
        noms[4] = "friday";
        noms[5] = "saturday";
        noms[6] = "sunday";
        WEEKDAY_NAMES = e4.k_2.Q(noms);
        String[] codes = new String[7];
        codes[0] = "MO";
        codes[1] = "TU";
        codes[2] = "WE";
        codes[3] = "TH";
        codes[4] = "FR";
        codes[5] = "SA";
        codes[6] = "SU";
        WEEKDAY_CODES = e4.k_2.Q(codes);
    }

    public static String getEventPath(String idGraph) {
        // The id is URI-encoded, so characters such as '/' or '+' inside it cannot break or
        // redirect the path.
        return W_2.c("me/events/", Uri.encode(idGraph));
    }

    /** Bloc {@code dateTime}/{@code timeZone} attendu par Microsoft. */
    public static final JSONObject buildDateTime(Saisie saisie, ZoneId fuseau, LocalDate jour, LocalTime heure) throws JSONException {
        JSONObject json = new JSONObject();
        // For an all-day entry the time is ignored and jour at 00:00 is sent instead of jour at
        // heure. The local date-time is paired with the zone id and is not converted.
        LocalDateTime dateTime = saisie.journee ? jour.atStartOfDay() : LocalDateTime.of(jour, heure);
        return json.put("dateTime", dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                .put("timeZone", fuseau.getId());
    }

    public static JSONArray buildAttendees(List<String> adresses) throws JSONException {
        ArrayList destination = new ArrayList<>(q3.m_2.Y(adresses));
        // Each address becomes a required attendee. Duplicates and empty strings are passed
        // through unchanged.
        for (String adresse : adresses) {
            destination.add(new JSONObject()
                    .put("emailAddress", new JSONObject().put("address", adresse))
                    .put("type", "required"));
        }
        return new JSONArray(destination);
    }

    /** Jours d'un motif relatif : un jour à sa position (2TU) ; plusieurs jours, le pos-ième d'entre eux (BYSETPOS). */
    private static String byDay(List joursCodes, int pos) {
        if (joursCodes.size() > 1) return "BYDAY=" + q3.l_2.j0(joursCodes, ",", null, null, null, 62) + ";BYSETPOS=" + pos;
        String premier = (String) q3.l_2.f0(joursCodes);
        // With one day code it is used with its position; when no code is available, MO is used.
        return ComposeHelpers.h(pos, "BYDAY=", premier != null ? premier : "MO");
    }

    public static String parseRecurrence(JSONObject json) throws JSONException { return buildRecurrence(json); }

    /** Convertit une récurrence Graph en règle RRULE (sans préfixe), ou {@code null} si le type n'est pas géré. */
    public static String buildRecurrence(JSONObject json) throws JSONException {
        // A missing recurrence or pattern yields null, the same as an unsupported type.
        if (json == null) {
            return null;
        }
        JSONObject pattern = json.optJSONObject("pattern");
        if (pattern == null) {
            return null;
        }
        JSONObject plage = json.optJSONObject("range");
        List regles = new ArrayList();
        JSONArray jours = pattern.optJSONArray("daysOfWeek");
        List joursTrouves = null;
        if (jours != null) {
            I3.b_2 indices = a.a_2.L(0, jours.length());
            List codesTrouves = new ArrayList<>();
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                int index = ((I3.c_2) it).nextInt();
                String string = jours.getString(index);
                // Day names are matched case-insensitively; Locale.ROOT keeps lowercasing
                // independent of the device language.
                String code = string.toLowerCase(Locale.ROOT);
                String code2 = (String) q3.l_2.g0(WEEKDAY_NAMES.indexOf(code), WEEKDAY_CODES);
                // Names that find no matching code are skipped rather than failing the whole rule.
                if (code2 != null) {
                    codesTrouves.add(code2);
                }
            }
            joursTrouves = codesTrouves;
        }
        List joursCodes = joursTrouves == null ? q3.s_2.e : joursTrouves;
        // Graph's index gives the position: second is 2, third is 3, fourth is 4 and last is -1.
        // First, missing or unknown values keep 1, because optString returns an empty string for a
        // missing key.
        String optString = pattern.optString("index");
        int pos = 1;
        if (optString != null) {
            switch (optString) {
                case "third":
                    pos = 3;
                    break;
                case "last":
                    pos = -1;
                    break;
                case "fourth":
                    pos = 4;
                    break;
                case "second":
                    pos = 2;
                    break;
            }
        }
        // The type picks FREQ and its BY parts; an unsupported or missing type returns null before
        // interval or range are read.
        String type = pattern.optString("type");
        if (type != null) {
            switch (type) {
                case "absoluteYearly":
                    regles.add("FREQ=YEARLY");
                    break;
                case "absoluteMonthly":
                    // A missing dayOfMonth reads as 0 through optInt.
                    regles.addAll(e4.k_2.Q(new String[]{"FREQ=MONTHLY", ComposeHelpers.i("BYMONTHDAY=", pattern.optInt("dayOfMonth"))}));
                    break;
                case "relativeMonthly": {
                    regles.addAll(e4.k_2.Q(new String[]{"FREQ=MONTHLY", byDay(joursCodes, pos)}));
                    break;
                }
                case "daily":
                    regles.add("FREQ=DAILY");
                    break;
                case "weekly":
                    regles.add("FREQ=WEEKLY");
                    // Weekly with no recognised days emits only FREQ=WEEKLY.
                    if (!joursCodes.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("BYDAY=");
                        sb.append(q3.l_2.j0(joursCodes, ",", null, null, null, 62));
                        regles.add(sb.toString());
                        break;
                    }
                    break;
                case "relativeYearly": {
                    // A missing month defaults to 1, that is January.
                    regles.addAll(e4.k_2.Q(new String[]{"FREQ=YEARLY", ComposeHelpers.i("BYMONTH=", pattern.optInt("month", 1)), byDay(joursCodes, pos)}));
                    break;
                }
                default:
                    return null;
            }
            // An interval of 1, missing, zero or negative is left out, since RRULE's default
            // interval is 1; for example, interval 3 adds INTERVAL=3.
            int intervalle = pattern.optInt("interval", 1);
            Number nombre = intervalle;
            if (intervalle <= 1) {
                nombre = null;
            }
            if (nombre != null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("INTERVAL=");
                sb2.append(nombre.intValue());
                regles.add(sb2.toString());
            }

            // A numbered range adds COUNT from numberOfOccurrences; other range types such as
            // noEndDate add no end part.
            String optString2 = plage != null ? plage.optString("type") : null;
            if (D3.k_2.a(optString2, "numbered")) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append("COUNT=");
                sb3.append(plage.optInt("numberOfOccurrences"));
                regles.add(sb3.toString());
            } else if (D3.k_2.a(optString2, "endDate")) {
                String optString3 = plage.optString("endDate");
                // An endDate shorter than ten characters is dropped, so no UNTIL part is added.
                if (optString3.length() < 10) {
                    optString3 = null;
                }
                if (optString3 != null) {
                    String b0 = p_2.b0(L3.i_2.B0(optString3, 10), "-", "");
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("UNTIL=");
                    sb4.append(b0);
                    regles.add(sb4.toString());
                }
            }
            return q3.l_2.j0(regles, ";", null, null, null, 62);
        }
        return null;
    }
}
