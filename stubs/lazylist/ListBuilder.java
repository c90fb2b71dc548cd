// Readable name of the LazyListScope a LazyColumn gives its content (the interval list it builds):
// holds the real scope. addItem() is item(key) (mask bit 0: key, bit 1: contentType), intervals.add()
// is items(count, key, contentType, itemContent), addStickyHeader() is a sticky header; intervals.size
// is the number of intervals added so far.
package lazylist;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

public final class ListBuilder implements W.Real {
    public final LazyListScope real;
    public final intervals.Intervals intervals;
    public ints.IndexList headerIndexes;

    public ListBuilder(LazyListScope real) {
        this.real = real;
        this.intervals = new intervals.Intervals(this);
        refresh();
    }

    public static void addItem(ListBuilder builder, Object key, Object content, int mask) {
        builder.real.item((mask & 1) != 0 ? null : key, null, (Function3) content);
        builder.refresh();
    }

    public void addStickyHeader(Object key, Object content) {
        Function3<Object, Object, Object, Object> body = (Function3<Object, Object, Object, Object>) content;
        real.stickyHeader(key, null, (scope, index, composer, changed) -> {
            body.invoke(scope, composer, changed);
            return kotlin.Unit.INSTANCE;
        });
        refresh();
    }

    /** Reads the interval count back from the real scope. */
    public void refresh() {
        if (real instanceof LazyListIntervalContent) intervals.size = ((LazyListIntervalContent) real).getIntervals().getSize();
    }

    @Override
    public Object real() {
        return real;
    }
}
