/*
 * Immutable value of ten fields: five boolean flags, the strings adresse and erreur, a long
 * derniere, an int agendasSurveilles and an incident of type p3.m_2. equals requires all ten to
 * match, and toString labels the text EtatGoogle rather than the class name. adresse, erreur and
 * incident may be null: equals compares them through D3.k_2.a, and hashCode counts a null as 0.
 */
package app.sync;

import app.actions.ComposeHelpers;
import app.ui.animation.HashCombiner;

public final class GalviNexState {

    public final boolean configure;

    public final boolean connecte;

    public final String adresse;

    public final long derniere;

    public final String erreur;

    public final boolean instantane;

    public final int agendasSurveilles;

    public final boolean enCours;

    public final boolean aReconnecter;

    public final p3.m_2 incident;

    public GalviNexState(boolean configure, boolean connecte, String adresse, long derniere, String erreur, boolean instantane, int agendasSurveilles, boolean enCours, boolean aReconnecter, p3.m_2 incident) {
        this.configure = configure;
        this.connecte = connecte;
        this.adresse = adresse;
        this.derniere = derniere;
        this.erreur = erreur;
        this.instantane = instantane;
        this.agendasSurveilles = agendasSurveilles;
        this.enCours = enCours;
        this.aReconnecter = aReconnecter;
        this.incident = incident;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GalviNexState) {
                GalviNexState galviNexState = (GalviNexState) obj;
                // Primitive fields, including the long derniere and the int agendasSurveilles,
                // compare with ==, while the strings and incident go through D3.k_2.a.
                if (this.configure == galviNexState.configure && this.connecte == galviNexState.connecte && D3.k_2.a(this.adresse, galviNexState.adresse) && this.derniere == galviNexState.derniere && D3.k_2.a(this.erreur, galviNexState.erreur) && this.instantane == galviNexState.instantane && this.agendasSurveilles == galviNexState.agendasSurveilles && this.enCours == galviNexState.enCours && this.aReconnecter == galviNexState.aReconnecter && D3.k_2.a(this.incident, galviNexState.incident)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order, each step given 31 and the next field.
        // configure and connecte come here, then adresse and derniere, then erreur, instantane,
        // agendasSurveilles, enCours and aReconnecter. incident is added last.
        int hash1 = HashCombiner.combine(Boolean.hashCode(this.configure) * 31, 31, this.connecte);
        String str = this.adresse;
        int hash2 = ComposeHelpers.hashLong(this.derniere, (hash1 + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.erreur;
        int hash3 = HashCombiner.combine(HashCombiner.combine(ComposeHelpers.hashInt(this.agendasSurveilles, HashCombiner.combine((hash2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.instantane), 31), 31, this.enCours), 31, this.aReconnecter);
        p3.m_2 incident = this.incident;
        // A null incident adds 0, as do a null adresse and a null erreur above.
        return hash3 + (incident != null ? incident.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EtatGoogle(configure=" + this.configure + ", connecte=" + this.connecte + ", adresse=" + this.adresse + ", derniere=" + this.derniere + ", erreur=" + this.erreur + ", instantane=" + this.instantane + ", agendasSurveilles=" + this.agendasSurveilles + ", enCours=" + this.enCours + ", aReconnecter=" + this.aReconnecter + ", incident=" + this.incident + ")";
    }
}
