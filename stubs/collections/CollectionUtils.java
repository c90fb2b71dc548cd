// Kotlin's collectionSizeOrDefault(items, 10) under an invented name.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int toList(Iterable items) {
        return q3.m_2.Y(items);
    }

    public static int collectionSize(Iterable items) {
        return toList(items);
    }
}
