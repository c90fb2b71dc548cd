/*
 * Turns an RRULE string into a French sentence for the event form: format splits the rule with
 * Recurrence.parts, picks a phrase by FREQ, adds the days or month the rule names, and ends with a
 * count or an end date. Values the rule leaves out, or that fail to parse, fall back to the start
 * date's weekday, day of month or month instead of throwing. dayInMonth serves the monthly and
 * yearly cases, dayName gives French weekday names, and join links the weekly days.
 */
package app.format;

import app.event2.FrenchDateFormat;
import app.event2.Recurrence;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A repeat rule (RRULE) in French words, for an event starting on start:
 * "Toutes les 2 semaines le lundi et le jeudi, 10 fois", "Tous les mois le dernier vendredi".
 * What the rule leaves out comes from the start date, as the calendar does.
 */
public final class RecurrenceFormatter {
    /**
     * Indexed by position minus one, so positions 1 to 5 get an ordinal word; -1 is handled apart,
     * and any other position reads as every such day.
     */
    private static final String[] ORDINALS = {"premier", "deuxi\u00e8me", "troisi\u00e8me", "quatri\u00e8me", "cinqui\u00e8me"};

    private RecurrenceFormatter() {
    }

    public static String format(String rule, LocalDate start) {
        Map<String, String> parts = Recurrence.parts(rule);
        String freq = parts.get("FREQ");
        // Missing, zero or negative intervals read as 1: INTERVAL=0 gives max(1, 0) = 1 and so
        // "Tous les jours" for a daily rule.
        int interval = 1;
        try {
            if (parts.get("INTERVAL") != null) {
                interval = Math.max(1, Integer.parseInt(parts.get("INTERVAL")));
            }
        } catch (NumberFormatException ignored) {
            // An unreadable interval counts as 1.
        }
        String byDay = parts.get("BYDAY");
        String byMonthDay = parts.get("BYMONTHDAY");
        String byMonth = parts.get("BYMONTH");
        String bySetPos = parts.get("BYSETPOS");
        StringBuilder text = new StringBuilder();
        // Each frequency has its own noun and agreement: "Tous les 3 jours", "Toutes les 2
        // semaines", "Tous les 6 mois", "Tous les 2 ans".
        if ("DAILY".equals(freq)) {
            text.append(interval == 1 ? "Tous les jours" : "Tous les " + interval + " jours");
        } else if ("WEEKLY".equals(freq)) {
            text.append(interval == 1 ? "Toutes les semaines" : "Toutes les " + interval + " semaines");
            List<String> days = new ArrayList<>();
            if (byDay != null) {
                for (String code : byDay.split(",")) {
                    // Position prefixes are stripped before the lookup, so "2TU" and "-1FR" count
                    // as mardi and vendredi; codes that match no day are dropped.
                    DayOfWeek day = Recurrence.DayCodes.day(code.trim().replaceAll("^[+-]?\\d+", ""));
                    if (day != null) {
                        days.add("le " + dayName(day));
                    }
                }
            }
            // A weekly rule with no readable BYDAY repeats on the start's weekday, e.g. a Monday
            // start gives "Toutes les semaines le lundi".
            if (days.isEmpty()) {
                days.add("le " + dayName(start.getDayOfWeek()));
            }
            text.append(' ').append(join(days));
        } else if ("MONTHLY".equals(freq)) {
            text.append(interval == 1 ? "Tous les mois" : "Tous les " + interval + " mois");
            text.append(' ').append(dayInMonth(byDay, byMonthDay, bySetPos, start));
        } else if ("YEARLY".equals(freq)) {
            text.append(interval == 1 ? "Tous les ans" : "Tous les " + interval + " ans");
            Month month = start.getMonth();
            try {
                if (byMonth != null) {
                    // Only the first listed month is named; a number outside 1 to 12 makes
                    // Month.of throw, and the catch keeps the start's month.
                    month = Month.of(Integer.parseInt(byMonth.split(",")[0].trim()));
                }
            } catch (RuntimeException ignored) {
                // An unreadable month keeps the start's month.
            }
            String monthName = month.getDisplayName(TextStyle.FULL, Locale.FRENCH);
            if (byDay != null) {
                // Example: BYMONTH=3;BYDAY=-1SU gives "Tous les ans le dernier dimanche de mars".
                text.append(' ').append(dayInMonth(byDay, null, bySetPos, start)).append(" de ").append(monthName);
            } else {
                int day = start.getDayOfMonth();
                try {
                    if (byMonthDay != null) {
                        day = Integer.parseInt(byMonthDay.split(",")[0].trim());
                    }
                } catch (NumberFormatException ignored) {
                    // An unreadable day keeps the start's day.
                }
                // Without BYDAY the phrase is day then month, e.g. BYMONTH=7;BYMONTHDAY=14 gives
                // "Tous les ans le 14 juillet", and day 1 reads "1er".
                text.append(" le ").append(day == 1 ? "1er" : String.valueOf(day)).append(' ').append(monthName);
            }
        } else {
            text.append("R\u00e9p\u00e9tition personnalis\u00e9e");
        }
        String count = parts.get("COUNT");
        String until = parts.get("UNTIL");
        // COUNT wins over UNTIL when both appear, and its text is copied as written.
        if (count != null) {
            text.append(", ").append(count).append(" fois");
        } else if (until != null && until.length() >= 8) {
            try {
                LocalDate last = LocalDate.of(Integer.parseInt(until.substring(0, 4)), Integer.parseInt(until.substring(4, 6)),
                        Integer.parseInt(until.substring(6, 8)));
                text.append(", jusqu'au ").append(FrenchDateFormat.formatDayOfMonthAndMonth(last, true));
            } catch (RuntimeException ignored) {
                // An unreadable end date is left out.
            }
        }
        return text.toString();
    }

    /** "le 15", "le dernier vendredi", "le deuxième mardi"; with nothing said, the start's day of month. */
    private static String dayInMonth(String byDay, String byMonthDay, String bySetPos, LocalDate start) {
        if (byDay != null) {
            // Only the first BYDAY entry is described: for "1MO,3MO" the third Monday is not
            // mentioned.
            String first = byDay.split(",")[0].trim();
            // digits keeps all but letters, so "-1FR" gives "-1" and "+2TU" gives "+2", which
            // parseInt accepts; a bare "FR" gives "" and the position comes from BYSETPOS instead.
            String digits = first.replaceAll("[A-Za-z]", "");
            DayOfWeek day = Recurrence.DayCodes.day(first.replaceAll("^[+-]?\\d+", ""));
            int position = 0;
            try {
                position = Integer.parseInt(!digits.isEmpty() ? digits : bySetPos != null ? bySetPos.trim() : "0");
            } catch (NumberFormatException ignored) {
                // No readable position: every such day of the month.
            }
            if (day != null) {
                if (position == -1) {
                    return "le dernier " + dayName(day);
                }
                if (position >= 1 && position <= ORDINALS.length) {
                    return "le " + ORDINALS[position - 1] + " " + dayName(day);
                }
                // Position 0, above 5 or below -1 does not narrow the weekday: BYDAY=FR alone
                // gives "chaque vendredi".
                return "chaque " + dayName(day);
            }
        }
        // Reached without BYDAY or with a day code that matches no day; the start's day of month
        // is then the default.
        int dayOfMonth = start.getDayOfMonth();
        try {
            if (byMonthDay != null) {
                dayOfMonth = Integer.parseInt(byMonthDay.split(",")[0].trim());
            }
        } catch (NumberFormatException ignored) {
            // An unreadable day keeps the start's day.
        }
        // BYMONTHDAY=-1 means the month's last day; other negative values print as plain numbers.
        if (dayOfMonth == -1) {
            return "le dernier jour";
        }
        return "le " + (dayOfMonth == 1 ? "1er" : String.valueOf(dayOfMonth));
    }

    private static String dayName(DayOfWeek day) {
        // Full French name from the JDK locale data, e.g. MONDAY gives "lundi".
        return day.getDisplayName(TextStyle.FULL, Locale.FRENCH);
    }

    /** "a", "a et b", "a, b et c". */
    private static String join(List<String> items) {
        // An empty list gives an empty string; the weekly branch never passes one, since it adds
        // the start's day when no day was read.
        StringBuilder joined = new StringBuilder();
        for (int index = 0; index < items.size(); index++) {
            if (index > 0) {
                joined.append(index == items.size() - 1 ? " et " : ", ");
            }
            joined.append(items.get(index));
        }
        return joined.toString();
    }
}
