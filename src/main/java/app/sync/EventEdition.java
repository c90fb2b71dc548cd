/*
 * An EditionAction that bundles an Evenement ev, an Occurrence occ, an EventScope portee, a Saisie
 * and the boolean depuisFiche. ev and occ may be null. Equality needs all five to match, and
 * toString prints them as Edition(...).
 */
package app.sync;

import app.event2.Evenement;
import app.event2.EventScope;
import app.event2.Occurrence;
import app.event2.Saisie;

public final class EventEdition extends EditionAction {

    public final Evenement ev;

    public final Occurrence occ;

    public final EventScope portee;

    public final Saisie saisie;

    public final boolean depuisFiche;

    public EventEdition(Evenement evenement, Occurrence occurrence, EventScope eventScope, Saisie saisie, boolean depuisFiche) {
        super();
        D3.k_2.e(eventScope, "portee");
        this.ev = evenement;
        this.occ = occurrence;
        this.portee = eventScope;
        this.saisie = saisie;
        this.depuisFiche = depuisFiche;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EventEdition) {
                EventEdition eventEdition = (EventEdition) obj;
                // portee is compared by reference with ==, and the other objects go through
                // D3.k_2.a.
                if (D3.k_2.a(this.ev, eventEdition.ev) && D3.k_2.a(this.occ, eventEdition.occ) && this.portee == eventEdition.portee && D3.k_2.a(this.saisie, eventEdition.saisie) && this.depuisFiche == eventEdition.depuisFiche) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Evenement evenement = this.ev;
        int hash = (evenement == null ? 0 : evenement.hashCode()) * 31;
        Occurrence occurrence = this.occ;
        // Folds ev, occ, portee, saisie and depuisFiche in that order, multiplying by 31 before
        // each addition. A null ev or occ counts as 0, but saisie and portee are dereferenced and
        // must be non-null.
        return Boolean.hashCode(this.depuisFiche) + ((this.saisie.hashCode() + ((this.portee.hashCode() + ((hash + (occurrence != null ? occurrence.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Edition(ev=" + this.ev + ", occ=" + this.occ + ", portee=" + this.portee + ", saisie=" + this.saisie + ", depuisFiche=" + this.depuisFiche + ")";
    }
}
