package app.event2;

import collections.EnumEntryList;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The repeat choices of the event form. The simple ones repeat from the start date (its weekday,
 * its day of month, its date); PERSONNALISEE keeps an event's own rule when it matches none of
 * them.
 */
public enum Recurrence {
    AUCUNE(null),
    QUOTIDIENNE("DAILY"),
    HEBDOMADAIRE("WEEKLY"),
    MENSUELLE("MONTHLY"),
    ANNUELLE("YEARLY"),
    PERSONNALISEE(null);

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());

    /** The rule's FREQ, null for AUCUNE and PERSONNALISEE. */
    public final String frequence;

    Recurrence(String frequence) {
        this.frequence = frequence;
    }

    /** The menu label for an event starting on start: "Toutes les semaines le lundi"... */
    public final String label(LocalDate start) {
        switch (this) {
            case AUCUNE:
                return "Ne se r\u00e9p\u00e8te pas";
            case QUOTIDIENNE:
                return "Tous les jours";
            case HEBDOMADAIRE:
                return "Toutes les semaines le " + FrenchDateFormat.dayOfWeekName(start);
            case MENSUELLE:
                return "Tous les mois le " + (start.getDayOfMonth() == 1 ? "1er" : String.valueOf(start.getDayOfMonth()));
            case ANNUELLE:
                return "Tous les ans le " + FrenchDateFormat.formatDayOfMonthAndMonth(start, false);
            default:
                return "Personnalis\u00e9e";
        }
    }

    /** The RRULE to save; null for AUCUNE, and for PERSONNALISEE (the caller keeps the event's rule). */
    public final String rrule() {
        return this.frequence == null ? null : "FREQ=" + this.frequence;
    }

    /**
     * The choice an existing rule shows as: AUCUNE for no rule; a simple choice for a rule that only
     * says what that choice says (its frequency, at most an interval of 1, the week start, or the
     * start's own weekday or day of month); PERSONNALISEE otherwise.
     */
    public static Recurrence of(String rrule, LocalDate start) {
        if (rrule == null || rrule.trim().isEmpty()) {
            return AUCUNE;
        }
        Map<String, String> parts = parts(rrule);
        String freq = parts.remove("FREQ");
        parts.remove("WKST");
        if ("1".equals(parts.get("INTERVAL"))) {
            parts.remove("INTERVAL");
        }
        if ("WEEKLY".equals(freq) && DayCodes.code(start.getDayOfWeek()).equals(parts.get("BYDAY"))) {
            parts.remove("BYDAY");
        }
        if ("MONTHLY".equals(freq) && String.valueOf(start.getDayOfMonth()).equals(parts.get("BYMONTHDAY"))) {
            parts.remove("BYMONTHDAY");
        }
        if (parts.isEmpty()) {
            for (Recurrence recurrence : values()) {
                if (recurrence.frequence != null && recurrence.frequence.equals(freq)) {
                    return recurrence;
                }
            }
        }
        return PERSONNALISEE;
    }

    /** NAME=value pairs of a rule, names in upper case, in rule order. */
    public static Map<String, String> parts(String rrule) {
        LinkedHashMap<String, String> parts = new LinkedHashMap<>();
        String rule = rrule.trim();
        if (rule.regionMatches(true, 0, "RRULE:", 0, 6)) {
            rule = rule.substring(6);
        }
        for (String part : rule.split(";")) {
            int equals = part.indexOf('=');
            if (equals > 0) {
                parts.put(part.substring(0, equals).trim().toUpperCase(java.util.Locale.ROOT), part.substring(equals + 1).trim());
            }
        }
        return parts;
    }

    /** The two-letter day codes of iCalendar rules. */
    public static final class DayCodes {
        private static final String[] CODES = {"MO", "TU", "WE", "TH", "FR", "SA", "SU"};

        private DayCodes() {
        }

        public static String code(DayOfWeek day) {
            return CODES[day.ordinal()];
        }

        /** The day of a code such as "MO", or null. */
        public static DayOfWeek day(String code) {
            for (int index = 0; index < CODES.length; index++) {
                if (CODES[index].equalsIgnoreCase(code)) {
                    return DayOfWeek.of(index + 1);
                }
            }
            return null;
        }
    }
}
