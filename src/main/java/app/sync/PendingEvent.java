package app.sync;

/** Un retour à la date choisie demandé à la vue (la liste l'attend avant de suivre son défilement). */
public final class PendingEvent {
    public static final PendingEvent INSTANCE = new PendingEvent();

    private PendingEvent() {
    }
}
