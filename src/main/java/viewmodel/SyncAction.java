package viewmodel;

import app.sync.PendingAction;

/** La page des réglages, ouverte par-dessus l'agenda. */
public final class SyncAction extends PendingAction {
    public static final SyncAction INSTANCE = new SyncAction();

    private SyncAction() {
    }
}
