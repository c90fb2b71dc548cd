package app.event2;

/** Portée d'une modification d'un événement répété : cette date seulement, ou toute la série. */
public enum EventScope {
    CETTE_DATE("Cette date seulement"),
    TOUTES("Toutes les dates");

    public final String libelle;

    EventScope(String libelle) {
        this.libelle = libelle;
    }
}
