package viewmodel;

import app.sync.PendingAction;

/** La recherche, ouverte par-dessus l'agenda (icône de la barre du haut). */
public final class SearchAction extends PendingAction {
    public static final SearchAction INSTANCE = new SearchAction();

    private SearchAction() {
    }
}
