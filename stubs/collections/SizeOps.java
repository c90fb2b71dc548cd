// Kotlin's collectionSizeOrDefault(items, 10) under an invented name.
package collections;

public final class SizeOps {
    private SizeOps() {
    }

    public static int collectionSizeOrDefault(Iterable items) {
        return q3.m_2.Y(items);
    }
}
