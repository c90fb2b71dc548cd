/*
 * Turns dates, times, epoch instants, slot ranges and reminder offsets into French display text,
 * all through the French locale and one shared HH:mm formatter. Day-and-month helpers write the
 * first of the month as "1er" and add the year only when it differs from the current year of the
 * system clock. formatFullDate and relativeDay build on these helpers, and formatSlotRange picks
 * per-day wording for an occurrence that spans several days.
 */
package app.event2

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** formats de date et d'heure en français. */
object FrenchDateFormat {
    @JvmField
    val FRENCH: Locale = Locale.FRENCH
    val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", FRENCH)

    @JvmStatic
    fun capitalizeFirst(s: String): String = s.replaceFirstChar {
        val u = it.uppercase(FRENCH)
        when {
            u.length > 1 -> if (it == 'ŉ') u else u[0] + u.substring(1).lowercase()
            // A char whose French uppercase equals its default uppercase gets its titlecase form,
            // which differs from uppercase for Unicode digraph characters.
            u == it.uppercase() -> it.titlecase()
            else -> u
        }
    }

    @JvmStatic
    fun formatEpochTime(epoch: Long, zone: ZoneId): String =
        Instant.ofEpochMilli(epoch).atZone(zone).format(TIME_FORMATTER)

    @JvmStatic
    fun formatTime(time: LocalTime): String = time.format(TIME_FORMATTER)

    @JvmStatic
    fun formatDayAndDate(d: LocalDate): String =
        d.dayOfWeek.getDisplayName(TextStyle.SHORT, FRENCH) + " " +
                (if (d.dayOfMonth == 1) "1er" else d.dayOfMonth.toString()) + " " +
                d.month.getDisplayName(TextStyle.SHORT, FRENCH) +
                (if (d.year != LocalDate.now().year) " ${d.year}" else "")

    /** « Mercredi 12 octobre [2026] ». */
    @JvmStatic
    fun formatFullDate(date: LocalDate): String =
        capitalizeFirst(dayOfWeekName(date)) + " " + formatDayOfMonthAndMonthWithYear(date)

    @JvmStatic
    fun formatDayOfMonthAndMonth(d: LocalDate, forceAffichageAnnee: Boolean): String =
        (if (d.dayOfMonth == 1) "1er" else d.dayOfMonth.toString()) + " " +
                d.month.getDisplayName(TextStyle.FULL, FRENCH) +
                (if (forceAffichageAnnee) " ${d.year}" else "")

    /** « 12 octobre », sans année sauf si l'année diffère de l'année courante. */
    @JvmStatic
    fun formatDayOfMonthAndMonthWithYear(date: LocalDate): String =
        formatDayOfMonthAndMonth(date, date.year != LocalDate.now().year)

    @JvmStatic
    fun relativeDay(date: LocalDate, aujourdhui: LocalDate): String = when (date) {
        aujourdhui -> "Aujourd'hui"
        aujourdhui.plusDays(1) -> "Demain"
        aujourdhui.minusDays(1) -> "Hier"
        else -> formatFullDate(date)
    }

    @JvmStatic
    fun dayOfWeekName(date: LocalDate): String =
        date.dayOfWeek.getDisplayName(TextStyle.FULL, FRENCH)

    @JvmStatic
    fun formatMonthYear(month: YearMonth): String =
        capitalizeFirst(month.month.getDisplayName(TextStyle.FULL_STANDALONE, FRENCH)) + " " + month.year

    /** plage horaire (sans la date) d'une occurrence à [date]. « Toute la journée » pour une journée entière
     *  ou un milieu de séjour multi-jours. */
    @JvmStatic
    fun formatSlotRange(o: Occurrence, date: LocalDate, zone: ZoneId): String {
        if (o.journee) return "Toute la journée"
        val premier = o.startDay(zone)
        val dernier = o.endDay(zone)
        if (premier == dernier) {
            // A same-day slot prints a range when fin is after debut and otherwise only the start
            // time, e.g. 10:00 to 10:00 prints "10:00".
            return if (o.fin > o.debut) "${formatEpochTime(o.debut, zone)} – ${formatEpochTime(o.fin, zone)}"
            else formatEpochTime(o.debut, zone)
        }
        // When the occurrence spans several days, the first day shows the start time and the last
        // day the end time. Any other date, including one outside the span, reads as a full day.
        return when (date) {
            premier -> "À partir de ${formatEpochTime(o.debut, zone)}"
            dernier -> "Jusqu'à ${formatEpochTime(o.fin, zone)}"
            else -> "Toute la journée"
        }
    }

    /**
     * Only counts above one take the s, so 0 and 1 stay singular.
     */
    fun pluralize(nom: String, nombre: Int): String = if (nombre > 1) "$nombre ${nom}s" else "$nombre $nom"

    /** texte décrivant l'écart d'un rappel avant la cible (à minuit ou à l'heure). */
    @JvmStatic
    fun formatReminderOffset(minutes: Int, endOfDay: Boolean): String =
        if (endOfDay) {
            if (minutes <= 0) "Le jour même à minuit"
            else {
                // This rounds up to whole days before the target midnight. For 90 minutes this
                // gives 1 day, and the time is midnight plus 1440 − 90 = 1350 minutes, so the text
                // is "La veille à 22:30".
                val jours = (minutes + 1439) / 1440
                val heure = LocalTime.MIDNIGHT.plusMinutes(jours * 1440L - minutes)
                val prefixe = when (jours) {
                    1 -> "La veille"
                    7 -> "Une semaine avant"
                    else -> "$jours jours avant"
                }
                "$prefixe à ${formatTime(heure)}"
            }
        } else when {
            minutes == 0 -> "Au début de l'événement"
            // The largest whole unit wins. Since 10080 minutes is one week, 20160 gives "2
            // semaines avant" and 2880 gives "2 jours avant".
            minutes % 10080 == 0 -> pluralize("semaine", minutes / 10080) + " avant"
            minutes % 1440 == 0 -> pluralize("jour", minutes / 1440) + " avant"
            minutes % 60 == 0 -> pluralize("heure", minutes / 60) + " avant"
            else -> pluralize("minute", minutes) + " avant"
        }
}
