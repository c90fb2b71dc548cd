// Readable name of the interval list of a lazy list's content: add(count, interval) is items(count,
// key, contentType, itemContent) on the real scope; size counts the intervals.
package intervals;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class Intervals {
    private final lazylist.ListBuilder owner;
    public int size;

    public Intervals(lazylist.ListBuilder owner) {
        this.owner = owner;
    }

    public void add(int count, lazylist.ItemsInterval interval) {
        owner.real.items(count, (Function1) interval.key, (Function1) interval.type, (Function4) interval.content);
        owner.refresh();
    }
}
