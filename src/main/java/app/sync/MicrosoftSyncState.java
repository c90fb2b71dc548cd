/*
 * Immutable value of eleven fields: five boolean flags, the strings adresse, erreur and alerte,
 * the longs derniere and derniereNotification, and the int agendasSurveilles. Unlike GalviNexState
 * it has no incident, and carries alerte and derniereNotification instead. equals requires every
 * field to match, toString labels the text EtatMicrosoft, and the three strings may be null.
 */
package app.sync;

import app.actions.ComposeHelpers;
import app.ui.animation.HashCombiner;

public final class MicrosoftSyncState {

    public final boolean configure;

    public final boolean connecte;

    public final String adresse;

    public final long derniere;

    public final String erreur;

    public final boolean instantane;

    public final int agendasSurveilles;

    public final String alerte;

    public final long derniereNotification;

    public final boolean enCours;

    public final boolean aReconnecter;

    public MicrosoftSyncState(boolean configure, boolean connecte, String adresse, long derniere, String erreur, boolean instantane, int agendasSurveilles, String alerte, long derniereNotification, boolean enCours, boolean aReconnecter) {
        this.configure = configure;
        this.connecte = connecte;
        this.adresse = adresse;
        this.derniere = derniere;
        this.erreur = erreur;
        this.instantane = instantane;
        this.agendasSurveilles = agendasSurveilles;
        this.alerte = alerte;
        this.derniereNotification = derniereNotification;
        this.enCours = enCours;
        this.aReconnecter = aReconnecter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MicrosoftSyncState) {
                MicrosoftSyncState microsoftSyncState = (MicrosoftSyncState) obj;
                // The longs derniere and derniereNotification and the other primitives compare
                // with ==, and the three strings go through D3.k_2.a.
                if (this.configure == microsoftSyncState.configure && this.connecte == microsoftSyncState.connecte && D3.k_2.a(this.adresse, microsoftSyncState.adresse) && this.derniere == microsoftSyncState.derniere && D3.k_2.a(this.erreur, microsoftSyncState.erreur) && this.instantane == microsoftSyncState.instantane && this.agendasSurveilles == microsoftSyncState.agendasSurveilles && D3.k_2.a(this.alerte, microsoftSyncState.alerte) && this.derniereNotification == microsoftSyncState.derniereNotification && this.enCours == microsoftSyncState.enCours && this.aReconnecter == microsoftSyncState.aReconnecter) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash order follows the fields: configure, connecte, adresse, derniere, erreur,
        // instantane, agendasSurveilles, alerte, derniereNotification, enCours. 31 is passed at
        // every step, and a null string counts as 0.
        int hash1 = HashCombiner.combine(Boolean.hashCode(this.configure) * 31, 31, this.connecte);
        String str = this.adresse;
        int hash2 = ComposeHelpers.hashLong(this.derniere, (hash1 + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.erreur;
        int hash3 = ComposeHelpers.hashInt(this.agendasSurveilles, HashCombiner.combine((hash2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.instantane), 31);
        String str3 = this.alerte;
        // The chain ends by adding Boolean.hashCode(aReconnecter), 1231 for true or 1237 for
        // false, to the folded rest rather than passing it through HashCombiner.combine.
        return Boolean.hashCode(this.aReconnecter) + HashCombiner.combine(ComposeHelpers.hashLong(this.derniereNotification, (hash3 + (str3 != null ? str3.hashCode() : 0)) * 31, 31), 31, this.enCours);
    }

    @Override
    public final String toString() {
        return "EtatMicrosoft(configure=" + this.configure + ", connecte=" + this.connecte + ", adresse=" + this.adresse + ", derniere=" + this.derniere + ", erreur=" + this.erreur + ", instantane=" + this.instantane + ", agendasSurveilles=" + this.agendasSurveilles + ", alerte=" + this.alerte + ", derniereNotification=" + this.derniereNotification + ", enCours=" + this.enCours + ", aReconnecter=" + this.aReconnecter + ")";
    }
}
