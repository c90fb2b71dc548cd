// Stands in for foundation's LazyListState as DeferredTask.kt (kind 27) reads it: the first visible index
// and the layout info; no call site builds that kind, so it only has to compile.
package lists;

public final class ListScrollState {
    public Position position;

    public LayoutInfo layoutInfo() {
        throw new UnsupportedOperationException("LazyListState, served library only");
    }

    public static final class Position {
        public Index index;
    }

    public interface Index {
        int current();
    }

    public static final class LayoutInfo {
        public Object visibleItems;
    }
}
