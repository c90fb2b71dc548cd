// Kotlin's collectionSizeOrDefault(items, 10) under an invented name.
package collections;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int toList(Iterable items) {
        if (items instanceof Collection) return ((Collection) items).size();
        if (items instanceof ranges.IntRange) {
            ranges.IntRange range = (ranges.IntRange) items;
            return Math.max(0, range.last - range.first + 1);
        }
        return 10;
    }

    public static int collectionSize(Iterable items) {
        return toList(items);
    }
}
