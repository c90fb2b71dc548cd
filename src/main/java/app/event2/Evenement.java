/*
 * Holds one calendar event as an immutable value: agenda and account data, timing (dtstart, an
 * optional dtend, duree, an all-day flag), recurrence rule and exclusions, organizer, reminders
 * and participants. Two copy methods rebuild it: one swaps only the id, the other replaces rrule,
 * rappels and participants unless bits in a mask keep the originals. The query methods read the
 * fields directly, and hasOrganizerParticipant walks the participants list, casting each item to
 * Participant. equals and hashCode cover all 26 fields, so two events match only when every field
 * matches.
 */
package app.event2;

import kotlin.jvm.internal.Intrinsics;

import app.actions.ComposeHelpers;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;
import animation.HashUtils;

public final class Evenement {
    public final long id;
    public final long agendaId;
    public final String agendaNom;
    public final String compte;
    public final int niveauAcces;
    public final String proprietaireAgenda;
    public final String titre;
    public final String description;
    public final String lieu;
    public final long dtstart;
    /**
     * Boxed Long, so it may be null; equals and hashCode handle the null case.
     */
    public final Long dtend;
    public final String duree;
    public final boolean journee;
    public final String rrule;
    public final String exdate;
    public final String idSynchro;
    public final String fuseau;
    public final String organisateur;
    public final boolean invitesPeuventModifier;
    /**
     * Boxed Long that may be null, compared and hashed the same way as dtend.
     */
    public final Long idOriginal;
    public final int couleur;
    public final int presence;
    /**
     * Raw lists: hasOrganizerParticipant expects Participant items, and hashCode calls hashCode on
     * both lists, so neither may be null by then.
     */
    public final List rappels;
    public final List participants;
    public final String typeCompte;
    public final String serieDirecte;

    /**
     * Stores every argument as given, with no null check and no copy, so the lists stay shared
     * with the caller.
     */
    public Evenement(long id, long agendaId, String agendaNom, String compte, int niveauAcces, String proprietaireAgenda,
                      String titre, String description, String lieu, long dtstart, Long dtend,
                      String duree, boolean journee, String rrule, String exdate,
                      String idSynchro, String fuseau, String organisateur,
                      boolean invitesPeuventModifier, Long idOriginal, int couleur, int presence,
                      List rappels, List participants, String typeCompte,
                      String serieDirecte) {
        this.id = id;
        this.agendaId = agendaId;
        this.agendaNom = agendaNom;
        this.compte = compte;
        this.niveauAcces = niveauAcces;
        this.proprietaireAgenda = proprietaireAgenda;
        this.titre = titre;
        this.description = description;
        this.lieu = lieu;
        this.dtstart = dtstart;
        this.dtend = dtend;
        this.duree = duree;
        this.journee = journee;
        this.rrule = rrule;
        this.exdate = exdate;
        this.idSynchro = idSynchro;
        this.fuseau = fuseau;
        this.organisateur = organisateur;
        this.invitesPeuventModifier = invitesPeuventModifier;
        this.idOriginal = idOriginal;
        this.couleur = couleur;
        this.presence = presence;
        this.rappels = rappels;
        this.participants = participants;
        this.typeCompte = typeCompte;
        this.serieDirecte = serieDirecte;
    }

    /** Le même événement sous un autre identifiant. */
    public final Evenement copy(long nouvelId) {
        // Passes every field through unchanged except the id, so both events share the same
        // rappels and participants lists.
        return new Evenement(nouvelId, agendaId, agendaNom, compte, niveauAcces, proprietaireAgenda, titre, description, lieu, dtstart,
                dtend, duree, journee, rrule, exdate, idSynchro, fuseau, organisateur, invitesPeuventModifier, idOriginal, couleur, presence,
                rappels, participants, typeCompte, serieDirecte);
    }

    /** Chaque bit levé dans {@code defaults} garde la valeur de l'événement d'origine. */
    public static Evenement copy(Evenement evenement, String nouvelleRrule, List nouveauxRappels, List nouveauxParticipants, int defaults) {
        // Every field is carried over from evenement except three; only rrule, rappels and
        // participants consult the mask.
        long id = evenement.id;
        long agendaId = evenement.agendaId;
        String agendaNom = evenement.agendaNom;
        String compte = evenement.compte;
        int niveauAcces = evenement.niveauAcces;
        String proprietaireAgenda = evenement.proprietaireAgenda;
        String titre = evenement.titre;
        String description = evenement.description;
        String lieu = evenement.lieu;
        long dtstart = evenement.dtstart;
        Long dtend = evenement.dtend;
        String duree = evenement.duree;
        boolean journee = evenement.journee;
        // Bit 8192 set keeps the original rrule; when it is clear, nouvelleRrule is used even if
        // it is null. For example, defaults = 8192 | 4194304 keeps rrule and rappels but takes
        // nouveauxParticipants.
        String rrule = (defaults & 8192) != 0 ? evenement.rrule : nouvelleRrule;
        String exdate = evenement.exdate;
        String idSynchro = evenement.idSynchro;
        String fuseau = evenement.fuseau;
        String organisateur = evenement.organisateur;
        boolean invitesPeuventModifier = evenement.invitesPeuventModifier;
        Long idOriginal = evenement.idOriginal;
        int couleur = evenement.couleur;
        int presence = evenement.presence;
        // Bit 4194304 chooses between the original and the new reminders.
        List rappels = (4194304 & defaults) != 0 ? evenement.rappels : nouveauxRappels;
        // Bit 8388608 does the same for participants; with defaults = 0, all three new values are
        // used.
        List participants = (8388608 & defaults) != 0 ? evenement.participants : nouveauxParticipants;
        String typeCompte = evenement.typeCompte;
        String serieDirecte = evenement.serieDirecte;
        evenement.getClass();
        return new Evenement(id, agendaId, agendaNom, compte, niveauAcces, proprietaireAgenda, titre, description, lieu, dtstart,
                dtend, duree, journee, rrule, exdate, idSynchro, fuseau, organisateur, invitesPeuventModifier, idOriginal, couleur, presence, rappels,
                participants, typeCompte, serieDirecte);
    }

    /**
     * True only when typeCompte equals one of two fixed account type strings; typeCompte must not
     * be null, since equals is called on it.
     */
    public final boolean isAppAccount() {
        String typeCompte = this.typeCompte;
        return typeCompte.equals("fr.telletia.agendamax") || Intrinsics.areEqual(typeCompte, "fr.telletia.agendamax.google");
    }

    public final boolean hasRrule() {
        String rrule = this.rrule;
        // A null, empty or whitespace-only rrule counts as no recurrence; for example, "  " gives
        // false.
        return !(rrule == null || StringsKt.isBlank(rrule));
    }

    /** Vrai si l'organisateur est un tiers et que le propriétaire de l'agenda figure parmi les participants. */
    public final boolean hasOrganizerParticipant() {
        String organisateur = this.organisateur;
        // Returns false early when the organizer is blank, when it is the calendar owner (compared
        // ignoring case), or when there are no participants.
        if (StringsKt.isBlank(organisateur) || organisateur.equalsIgnoreCase(this.proprietaireAgenda) || this.participants.isEmpty()) {
            return false;
        }
        // The first participant whose email matches the owner, ignoring case, makes the result
        // true; each element must be a Participant with a non-null email.
        Iterator iterator = this.participants.iterator();
        while (iterator.hasNext()) {
            if (((Participant) iterator.next()).email.equalsIgnoreCase(this.proprietaireAgenda)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in declaration order and stops at the first difference; reference and
        // boxed fields go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Evenement)) {
            return false;
        }
        Evenement evenement = (Evenement) obj;
        if (this.id != evenement.id) {
            return false;
        }
        if (this.agendaId != evenement.agendaId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agendaNom, evenement.agendaNom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compte, evenement.compte)) {
            return false;
        }
        if (this.niveauAcces != evenement.niveauAcces) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proprietaireAgenda, evenement.proprietaireAgenda)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titre, evenement.titre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, evenement.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lieu, evenement.lieu)) {
            return false;
        }
        if (this.dtstart != evenement.dtstart) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dtend, evenement.dtend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duree, evenement.duree)) {
            return false;
        }
        if (this.journee != evenement.journee) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rrule, evenement.rrule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exdate, evenement.exdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idSynchro, evenement.idSynchro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fuseau, evenement.fuseau)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organisateur, evenement.organisateur)) {
            return false;
        }
        if (this.invitesPeuventModifier != evenement.invitesPeuventModifier) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idOriginal, evenement.idOriginal)) {
            return false;
        }
        if (this.couleur != evenement.couleur) {
            return false;
        }
        if (this.presence != evenement.presence) {
            return false;
        }
        // The lists compare by List.equals, so equal reminders held in different list instances
        // still count as equal.
        if (!Intrinsics.areEqual(this.rappels, evenement.rappels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participants, evenement.participants)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeCompte, evenement.typeCompte)) {
            return false;
        }
        return Intrinsics.areEqual(this.serieDirecte, evenement.serieDirecte);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals checks them, so equal
        // events give equal hashes.
        int hashCompte = ComposeHelpers.combineString(ComposeHelpers.combineString(ComposeHelpers.combineLong(this.agendaId, Long.hashCode(this.id) * 31, 31), 31, this.agendaNom), 31, this.compte);
        int hashDtstart = ComposeHelpers.combineLong(this.dtstart, ComposeHelpers.combineString(ComposeHelpers.combineString(ComposeHelpers.combineString(ComposeHelpers.combineString(ComposeHelpers.combineInt(this.niveauAcces, hashCompte, 31), 31, this.proprietaireAgenda), 31, this.titre), 31, this.description), 31, this.lieu), 31);
        Long dtend = this.dtend;
        // A nullable field adds 0 when null, then the running value is multiplied by 31 before the
        // next field.
        int hashDtend = (hashDtstart + (dtend == null ? 0 : dtend.hashCode())) * 31;
        String duree = this.duree;
        int hashJournee = HashUtils.combineBoolean((hashDtend + (duree == null ? 0 : duree.hashCode())) * 31, 31, this.journee);
        String rrule = this.rrule;
        int hashRrule = (hashJournee + (rrule == null ? 0 : rrule.hashCode())) * 31;
        String exdate = this.exdate;
        int hashExdate = (hashRrule + (exdate == null ? 0 : exdate.hashCode())) * 31;
        String idSynchro = this.idSynchro;
        int hashIdSynchro = (hashExdate + (idSynchro == null ? 0 : idSynchro.hashCode())) * 31;
        String fuseau = this.fuseau;
        int hashInvites = HashUtils.combineBoolean(ComposeHelpers.combineString((hashIdSynchro + (fuseau == null ? 0 : fuseau.hashCode())) * 31, 31, this.organisateur), 31, this.invitesPeuventModifier);
        Long idOriginal = this.idOriginal;
        int hashIdOriginal = (hashInvites + (idOriginal == null ? 0 : idOriginal.hashCode())) * 31;
        int hashPresence = ComposeHelpers.combineInt(this.presence, ComposeHelpers.combineInt(this.couleur, hashIdOriginal, 31), 31);
        // rappels and participants are dereferenced here without a null check.
        int hashRappels = (this.rappels.hashCode() + hashPresence) * 31;
        int hashTypeCompte = ComposeHelpers.combineString((this.participants.hashCode() + hashRappels) * 31, 31, this.typeCompte);
        String serieDirecte = this.serieDirecte;
        return hashTypeCompte + (serieDirecte != null ? serieDirecte.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Writes every field in declaration order as name=value; StringBuilder prints a null as
        // "null".
        StringBuilder sb = new StringBuilder("Evenement(id=");
        sb.append(this.id);
        sb.append(", agendaId=");
        sb.append(this.agendaId);
        sb.append(", agendaNom=");
        sb.append(this.agendaNom);
        sb.append(", compte=");
        sb.append(this.compte);
        sb.append(", niveauAcces=");
        sb.append(this.niveauAcces);
        sb.append(", proprietaireAgenda=");
        sb.append(this.proprietaireAgenda);
        sb.append(", titre=");
        sb.append(this.titre);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", lieu=");
        sb.append(this.lieu);
        sb.append(", dtstart=");
        sb.append(this.dtstart);
        sb.append(", dtend=");
        sb.append(this.dtend);
        sb.append(", duree=");
        sb.append(this.duree);
        sb.append(", journee=");
        sb.append(this.journee);
        sb.append(", rrule=");
        sb.append(this.rrule);
        sb.append(", exdate=");
        sb.append(this.exdate);
        sb.append(", idSynchro=");
        sb.append(this.idSynchro);
        sb.append(", fuseau=");
        sb.append(this.fuseau);
        sb.append(", organisateur=");
        sb.append(this.organisateur);
        sb.append(", invitesPeuventModifier=");
        sb.append(this.invitesPeuventModifier);
        sb.append(", idOriginal=");
        sb.append(this.idOriginal);
        sb.append(", couleur=");
        sb.append(this.couleur);
        sb.append(", presence=");
        sb.append(this.presence);
        sb.append(", rappels=");
        sb.append(this.rappels);
        sb.append(", participants=");
        sb.append(this.participants);
        sb.append(", typeCompte=");
        sb.append(this.typeCompte);
        sb.append(", serieDirecte=");
        sb.append(this.serieDirecte);
        sb.append(")");
        return sb.toString();
    }
}
