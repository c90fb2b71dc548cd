// Stands in for androidx.collection's MutableLongList; only library code merged into app.core.Wrapper
// uses it: content and size.
package collection;

public final class LongList {
    public long[] content;
    public int size;

    public LongList(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
