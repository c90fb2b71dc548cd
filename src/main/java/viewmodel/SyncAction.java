package viewmodel;

import app.sync.PendingAction;

/** La recherche, ouverte par-dessus l'agenda (icône de la barre du haut). */
public final class SyncAction extends PendingAction {
    public static final SyncAction INSTANCE = new SyncAction();

    private SyncAction() {
    }
}
