// A merged lambda class of the files (Function1) picked by kind: kind 7 is the key of a day's list
// item (an occurrence's occurrenceKey). The (index, state) form is a library lambda merged into
// app.core.Wrapper, which never runs here.
package app.overscroll;

import app.event2.Occurrence;

public final class ComparatorBuilder implements C3.c_2 {
    public final int kind;

    public ComparatorBuilder(int kind) {
        this.kind = kind;
    }

    public ComparatorBuilder(int index, Object state) {
        this.kind = -1;
    }

    @Override
    public Object f(Object item) {
        if (kind == 7) return ((Occurrence) item).occurrenceKey();
        throw new UnsupportedOperationException("runs in the served library");
    }
}
