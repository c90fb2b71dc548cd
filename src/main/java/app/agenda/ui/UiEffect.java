package app.agenda.ui;

import app.sync.AgendaViewModel;

/** Effects picked by kind: 23 focuses the search field, 24 keeps the grids' scroll offset in the model. */
public final class UiEffect implements C3.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public UiEffect(Object focusRequester, t3.c_2 continuation, int kind) {
        this(focusRequester, null, continuation, kind);
    }

    public UiEffect(Object first, Object second, t3.c_2 continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        if (this.kind == 23) {
            return Effects.focus(first, continuation);
        }
        return Effects.saveScroll(first, (AgendaViewModel) second, continuation);
    }
}
