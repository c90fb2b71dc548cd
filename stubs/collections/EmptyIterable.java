// Another name of kotlin.collections.EmptyList.
package collections;

import java.util.List;

public final class EmptyIterable {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();
    public static final List INSTANCE = EMPTY;

    private EmptyIterable() {
    }
}
