// Readable name of LazyListInterval: the key and content-type lambdas and the item content of a run
// of items.
package lazylist;

public final class ItemsInterval {
    public final Object key;
    public final Object type;
    public final Object content;

    public ItemsInterval(Object key, Object type, Object content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
