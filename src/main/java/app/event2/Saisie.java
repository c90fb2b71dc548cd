/*
 * Holds the values gathered by an event form: agenda, title, all-day flag, start and end as
 * separate local dates and times, place, description, an optional rrule, reminders and optional
 * participants. The constructor rejects null for every reference field except rrule and
 * participants. copy builds a changed form from a bit mask, and equals, hashCode and toString
 * cover all twelve fields.
 */
package app.event2;

import kotlin.jvm.internal.Intrinsics;

import app.actions.ComposeHelpers;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import animation.HashUtils;

/** Les champs qu'un formulaire d'événement réunit. */
public final class Saisie {
    public final long agendaId;
    public final String titre;
    public final boolean journee;
    public final LocalDate debutDate;
    public final LocalTime debutHeure;
    public final LocalDate finDate;
    public final LocalTime finHeure;
    public final String lieu;
    public final String description;
    public final String rrule;
    public final List rappels;
    public final List participants;

    public Saisie(long agendaId, String titre, boolean journee, LocalDate debutDate, LocalTime debutHeure, LocalDate finDate, LocalTime finHeure, String lieu, String description, String rrule, List rappels, List participants) {
        // rrule and participants are the only reference arguments left unchecked, so both may be
        // null; checkNotNullParameter throws for a null in any of the others.
        Intrinsics.checkNotNullParameter(titre, "titre");
        Intrinsics.checkNotNullParameter(debutDate, "debutDate");
        Intrinsics.checkNotNullParameter(debutHeure, "debutHeure");
        Intrinsics.checkNotNullParameter(finDate, "finDate");
        Intrinsics.checkNotNullParameter(finHeure, "finHeure");
        Intrinsics.checkNotNullParameter(lieu, "lieu");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(rappels, "rappels");
        this.agendaId = agendaId;
        this.titre = titre;
        this.journee = journee;
        this.debutDate = debutDate;
        this.debutHeure = debutHeure;
        this.finDate = finDate;
        this.finHeure = finHeure;
        this.lieu = lieu;
        this.description = description;
        this.rrule = rrule;
        this.rappels = rappels;
        this.participants = participants;
    }

    /** Chaque bit levé dans {@code defaults} garde la valeur de la saisie d'origine ; sinon rrule et participants deviennent null. */
    public static Saisie copy(Saisie saisie, long agendaIdValue, String titre, LocalDate debutDate, LocalDate finDate, String lieu, String description, int defaults) {
        // Each argument applies only when its bit is clear: 1 agendaId, 2 titre, 8 debutDate, 32
        // finDate, 128 lieu, 256 description. For example, defaults = 1 | 2 keeps agendaId and
        // titre and takes both dates, lieu and description from the arguments.
        long agendaId = (defaults & 1) != 0 ? saisie.agendaId : agendaIdValue;
        String titre2 = (defaults & 2) != 0 ? saisie.titre : titre;
        // journee, debutHeure, finHeure and rappels have no matching argument and are always
        // copied from saisie.
        boolean journee = saisie.journee;
        LocalDate debutDate2 = (defaults & 8) != 0 ? saisie.debutDate : debutDate;
        LocalTime debutHeure = saisie.debutHeure;
        LocalDate finDate2 = (defaults & 32) != 0 ? saisie.finDate : finDate;
        LocalTime finHeure = saisie.finHeure;
        String lieu2 = (defaults & 128) != 0 ? saisie.lieu : lieu;
        String description2 = (defaults & 256) != 0 ? saisie.description : description;
        // There is no replacement value for rrule or participants, so defaults = 3 leaves both
        // clear and the result drops both.
        String rrule = (defaults & 512) != 0 ? saisie.rrule : null;
        List rappels = saisie.rappels;
        List participants = (defaults & 2048) != 0 ? saisie.participants : null;
        // The checks run on the chosen values, so a null titre argument fails only when bit 2 is
        // clear.
        Intrinsics.checkNotNullParameter(titre2, "titre");
        Intrinsics.checkNotNullParameter(debutDate2, "debutDate");
        Intrinsics.checkNotNullParameter(debutHeure, "debutHeure");
        Intrinsics.checkNotNullParameter(finDate2, "finDate");
        Intrinsics.checkNotNullParameter(finHeure, "finHeure");
        Intrinsics.checkNotNullParameter(lieu2, "lieu");
        Intrinsics.checkNotNullParameter(description2, "description");
        Intrinsics.checkNotNullParameter(rappels, "rappels");
        return new Saisie(agendaId, titre2, journee, debutDate2, debutHeure, finDate2, finHeure, lieu2, description2, rrule, rappels, participants);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all twelve fields in order; rrule and participants, which may be null, go
        // through Intrinsics.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Saisie)) {
            return false;
        }
        Saisie saisie = (Saisie) obj;
        if (this.agendaId != saisie.agendaId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titre, saisie.titre)) {
            return false;
        }
        if (this.journee != saisie.journee) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debutDate, saisie.debutDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debutHeure, saisie.debutHeure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finDate, saisie.finDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finHeure, saisie.finHeure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lieu, saisie.lieu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, saisie.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rrule, saisie.rrule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rappels, saisie.rappels)) {
            return false;
        }
        return Intrinsics.areEqual(this.participants, saisie.participants);
    }

    @Override
    public final int hashCode() {
        // Folds agendaId through finHeure with multiplier 31 and dereferences these fields
        // directly, which the constructor's non-null checks allow.
        int hashFinHeure = (this.finHeure.hashCode() + ((this.finDate.hashCode() + ((this.debutHeure.hashCode() + ((this.debutDate.hashCode() + HashUtils.combineBoolean(ComposeHelpers.combineString(Long.hashCode(this.agendaId) * 31, 31, this.titre), 31, this.journee)) * 31)) * 31)) * 31)) * 31;
        int hashDescription = ComposeHelpers.combineString(ComposeHelpers.combineString(hashFinHeure, 31, this.lieu), 31, this.description);
        String rrule = this.rrule;
        // rrule and participants add 0 when null; they are the only fields guarded against null in
        // this hash.
        int hashRappels = (this.rappels.hashCode() + (hashDescription + (rrule == null ? 0 : rrule.hashCode())) * 31) * 31;
        List participants = this.participants;
        return hashRappels + (participants != null ? participants.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Concatenates every field in order; a null rrule or participants list prints as "null".
        return "Saisie(agendaId=" + this.agendaId + ", titre=" + this.titre + ", journee=" + this.journee + ", debutDate=" + this.debutDate + ", debutHeure=" + this.debutHeure + ", finDate=" + this.finDate + ", finHeure=" + this.finHeure + ", lieu=" + this.lieu + ", description=" + this.description + ", rrule=" + this.rrule + ", rappels=" + this.rappels + ", participants=" + this.participants + ")";
    }
}
