/*
 * Represents one dated instance of an event for display: its own start and end in epoch
 * milliseconds, the start it had in the series, title, place, agenda, colour, presence and a
 * recurring flag. It implements the calendar's EventOccurrence interface, mirrors seven fields
 * under English names, and has four English-named methods that delegate to the French ones. Day
 * placement converts the instants to local dates, using UTC for all-day occurrences and the given
 * zone otherwise, and treats the end as exclusive.
 */
package app.event2;

import kotlin.jvm.internal.Intrinsics;

import app.actions.ComposeHelpers;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import animation.HashUtils;

/** Une occurrence d'événement à un instant donné — ce qu'un calendrier affiche. */
public final class Occurrence implements app.agenda.calendar.EventOccurrence {
    public final long evenementId;
    /**
     * The start this instance had in the series; occurrenceKey uses it instead of debut, so the
     * key holds even when debut differs.
     */
    public final long debutOrigine;
    public final long debut;
    public final long fin;
    public final boolean journee;
    public final String titre;
    public final String lieu;
    public final long agendaId;
    public final int couleur;
    /** Présence sur cette occurrence. */
    public final int presence;
    public final boolean recurrent;
    // Names under which the callers read the same values.
    public final long eventId;
    public final long start;
    public final long end;
    public final boolean allDay;
    public final String title;
    public final String location;
    public final int color;

    public Occurrence(long evenementId, long debutOrigine, long debut, long fin, boolean journee, String titre, String lieu, long agendaId, int couleur, int presence, boolean recurrent) {
        this.evenementId = evenementId;
        this.debutOrigine = debutOrigine;
        this.debut = debut;
        this.fin = fin;
        this.journee = journee;
        this.titre = titre;
        this.lieu = lieu;
        this.agendaId = agendaId;
        this.couleur = couleur;
        this.presence = presence;
        this.recurrent = recurrent;
        this.eventId = evenementId;
        this.start = debut;
        this.end = fin;
        this.allDay = journee;
        this.title = titre;
        this.location = lieu;
        this.color = couleur;
    }

    /**
     * Delegates to startDay; endDate, occursOn and key below delegate the same way.
     */
    public final LocalDate startDate(ZoneId zone) {
        return startDay(zone);
    }

    public final LocalDate endDate(ZoneId zone) {
        return endDay(zone);
    }

    public final boolean occursOn(LocalDate jour, ZoneId zone) {
        return isOnDay(jour, zone);
    }

    public final String key() {
        return occurrenceKey();
    }

    /** Date locale à laquelle l'occurrence commence. */
    public final LocalDate startDay(ZoneId zone) {
        Intrinsics.checkNotNullParameter(zone, "zone");
        // All-day occurrences are read in UTC whatever zone is passed, so an all-day start at
        // midnight UTC lands on that date in every zone.
        LocalDate localDate = Instant.ofEpochMilli(this.debut).atZone(this.journee ? java.time.ZoneOffset.UTC : zone).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
        return localDate;
    }

    /** Date locale du dernier jour touché (la fin est exclusive). */
    public final LocalDate endDay(ZoneId zone) {
        // Steps back one millisecond so an end exactly at midnight stays on the previous day:
        // debut at midnight UTC of one day and fin at the next midnight put both ends on the same
        // day. When fin is not after debut, debut is used, so a zero-length occurrence sits on its
        // start day.
        long dernierInstant = this.fin > this.debut ? this.fin - 1 : this.debut;
        LocalDate localDate = Instant.ofEpochMilli(dernierInstant).atZone(this.journee ? java.time.ZoneOffset.UTC : zone).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
        return localDate;
    }

    /** Clé d'une occurrence d'une série (l'instance d'origine la précise). */
    public final String occurrenceKey() {
        // Joins the event id and the original start with a colon; for example, evenementId 42 and
        // debutOrigine 1000 give "42:1000".
        return this.evenementId + ":" + this.debutOrigine;
    }

    public final boolean isOnDay(LocalDate jour, ZoneId zone) {
        Intrinsics.checkNotNullParameter(jour, "jour");
        // Inclusive at both ends: true for the start day, the last day and every day between them.
        return !jour.isBefore(startDay(zone)) && !jour.isAfter(endDay(zone));
    }

    /** Présence refusée (valeur 2) : le titre est barré (fiches, grilles) ou estompé (widgets). */
    public final boolean isDeclined() {
        return this.presence == 2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the eleven constructor fields in order; titre and lieu are compared
        // null-safely.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Occurrence)) {
            return false;
        }
        Occurrence occurrence = (Occurrence) obj;
        if (this.evenementId != occurrence.evenementId) {
            return false;
        }
        if (this.debutOrigine != occurrence.debutOrigine) {
            return false;
        }
        if (this.debut != occurrence.debut) {
            return false;
        }
        if (this.fin != occurrence.fin) {
            return false;
        }
        if (this.journee != occurrence.journee) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titre, occurrence.titre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lieu, occurrence.lieu)) {
            return false;
        }
        if (this.agendaId != occurrence.agendaId) {
            return false;
        }
        if (this.couleur != occurrence.couleur) {
            return false;
        }
        if (this.presence != occurrence.presence) {
            return false;
        }
        return this.recurrent == occurrence.recurrent;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31 in the same order as equals and adds the recurrent
        // flag last.
        return Boolean.hashCode(this.recurrent) + ComposeHelpers.combineInt(this.presence, ComposeHelpers.combineInt(this.couleur, ComposeHelpers.combineLong(this.agendaId, ComposeHelpers.combineString(ComposeHelpers.combineString(HashUtils.combineBoolean(ComposeHelpers.combineLong(this.fin, ComposeHelpers.combineLong(this.debut, ComposeHelpers.combineLong(this.debutOrigine, Long.hashCode(this.evenementId) * 31, 31), 31), 31), 31, this.journee), 31, this.titre), 31, this.lieu), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints only the French-named fields; the English aliases are left out.
        StringBuilder sb = new StringBuilder("Occurrence(evenementId=");
        sb.append(this.evenementId);
        sb.append(", debutOrigine=");
        sb.append(this.debutOrigine);
        sb.append(", debut=");
        sb.append(this.debut);
        sb.append(", fin=");
        sb.append(this.fin);
        sb.append(", journee=");
        sb.append(this.journee);
        sb.append(", titre=");
        sb.append(this.titre);
        sb.append(", lieu=");
        sb.append(this.lieu);
        sb.append(", agendaId=");
        sb.append(this.agendaId);
        sb.append(", couleur=");
        sb.append(this.couleur);
        sb.append(", presence=");
        sb.append(this.presence);
        sb.append(", recurrent=");
        sb.append(this.recurrent);
        sb.append(")");
        return sb.toString();
    }
}
