/*
 * Holds one event attendee: a display name, an email, an integer response status and whether the
 * attendee organizes the event; Evenement.hasOrganizerParticipant matches attendees to the
 * calendar owner by email.
 */
package app.event2;

import kotlin.jvm.internal.Intrinsics;

import app.actions.ComposeHelpers;

public final class Participant {
    public final String nom;
    public final String email;
    /** Statut de la réponse. */
    public final int statut;
    public final boolean organisateur;

    public Participant(String nom, String email, int statut, boolean organisateur) {
        this.nom = nom;
        this.email = email;
        this.statut = statut;
        this.organisateur = organisateur;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all four fields; nom and email are compared null-safely.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Participant)) {
            return false;
        }
        Participant participant = (Participant) obj;
        if (!Intrinsics.areEqual(this.nom, participant.nom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, participant.email)) {
            return false;
        }
        if (this.statut != participant.statut) {
            return false;
        }
        return this.organisateur == participant.organisateur;
    }

    @Override
    public final int hashCode() {
        // nom is dereferenced directly, so hashCode needs a non-null name even though equals
        // accepts null; statut and the organizer flag are added last.
        return Boolean.hashCode(this.organisateur) + ComposeHelpers.combineInt(this.statut, ComposeHelpers.combineString(this.nom.hashCode() * 31, 31, this.email), 31);
    }

    @Override
    public final String toString() {
        return "Participant(nom=" + this.nom + ", email=" + this.email + ", statut=" + this.statut + ", organisateur=" + this.organisateur + ")";
    }
}
