package filters;

import app.sync.OccurrenceSheet;
import viewmodel.SearchAction;

/** Tests sur les éléments affichés par-dessus l'agenda, choisis par kind : 24, les fiches et les réglages (pas les formulaires en cours). */
public final class ActionFilter implements C3.c_2 {
    public final int kind;

    public ActionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object action) {
        return action instanceof OccurrenceSheet || action instanceof SearchAction;
    }
}
