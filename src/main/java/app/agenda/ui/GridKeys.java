package app.agenda.ui;

import app.agenda.ui.EventPlacement;

/**
 * Small keys of the grids. Kinds 4 and 5 order the placements of a day column: earlier start
 * first, then the longer one (later end) first. Kind 6 is a pager's page key: the page index.
 */
public final class GridKeys implements C3.c_2 {
    public final int kind;

    public GridKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object value) {
        switch (this.kind) {
            case 4:
                return ((EventPlacement) value).startMinute;
            case 5:
                return -((EventPlacement) value).endMinute;
            default:
                return value;
        }
    }
}
