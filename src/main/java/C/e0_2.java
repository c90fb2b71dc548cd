package C;

import app.sync.AgendaViewModel;

/** Effects picked by kind: 23 focuses the search field, 24 keeps the grids' scroll offset in the model. */
public final class e0_2 implements C3.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public e0_2(Object focusRequester, t3.c_2 continuation, int kind) {
        this(focusRequester, null, continuation, kind);
    }

    public e0_2(Object first, Object second, t3.c_2 continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The text-selection gesture lambda of the merged library code; the served library runs its own. */
    public e0_2(Object classifier, C3.e_2 block, t3.c_2 continuation) {
        this(classifier, block, continuation, 0);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        switch (this.kind) {
            case 23:
                return Effects.focus(first, continuation);
            case 24:
                return Effects.saveScroll(first, (AgendaViewModel) second, continuation);
            default:
                throw new UnsupportedOperationException("library gesture lambda");
        }
    }
}
