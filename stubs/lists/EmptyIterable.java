// Readable name of kotlin's EmptyList: INSTANCE is an empty list.
package lists;

public final class EmptyIterable {
    public static final java.util.List INSTANCE = java.util.Collections.emptyList();

    private EmptyIterable() {
    }
}
