package n;

import app.agenda.ui.PollSlotState;

/**
 * Small keys of the grids. Kinds 4 and 5 order the placements of a day column: earlier start
 * first, then the longer one (later end) first. Kind 6 is a pager's page key: the page index.
 */
public final class n_2 implements C3.c_2 {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object value) {
        switch (this.kind) {
            case 4:
                return ((PollSlotState) value).startIndex;
            case 5:
                return -((PollSlotState) value).endIndex;
            default:
                return value;
        }
    }
}
