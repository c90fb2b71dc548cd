/*
 * An EditionAction for one Occurrence, stored twice, in occ and in occurrence. Equality, hashCode
 * and the Fiche(occ=...) text use only occ.
 */
package app.sync;

import app.event2.Occurrence;

public final class OccurrenceSheet extends EditionAction {

    public final Occurrence occ;
    public final Occurrence occurrence;

    public OccurrenceSheet(Occurrence occurrence) {
        super();
        D3.k_2.e(occurrence, "occ");
        this.occ = occurrence;
        this.occurrence = occurrence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OccurrenceSheet) && D3.k_2.a(this.occ, ((OccurrenceSheet) obj).occ);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // occ is dereferenced directly, so it must be non-null here.
        return this.occ.hashCode();
    }

    @Override
    public final String toString() {
        return "Fiche(occ=" + this.occ + ")";
    }
}
