package app.sync;

/** La page des réglages, ouverte par-dessus l'agenda (entrée « Réglages » du tiroir). */
public final class PendingEvent extends PendingAction {
    public static final PendingEvent INSTANCE = new PendingEvent();

    private PendingEvent() {
    }
}
