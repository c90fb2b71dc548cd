/*
 * Identifies a Microsoft calendar by its Graph id, used as a value key. Equality, hashing and the
 * text form all depend only on idGraph, so two keys built from the same id stand for the same
 * calendar.
 */
package app.microsoft;

import app.actions.ComposeHelpers;

/** Agenda Microsoft désigné par son identifiant Graph. */
public final class AgendaKey extends e4.k_2 {

    public final String idGraph;

    public AgendaKey(String idGraph) {
        super();
        this.idGraph = idGraph;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaKey)) {
            return false;
        }
        AgendaKey rhs = (AgendaKey) other;
        if (!D3.k_2.a(this.idGraph, rhs.idGraph)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only idGraph, the one field that equals compares.
        return this.idGraph.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHelpers.k("Agenda(idGraph=", this.idGraph, ")");
    }
}
