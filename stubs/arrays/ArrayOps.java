// Kotlin's listOf under an invented name: listOf(array) and listOfOne(element).
package arrays;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List listOfOne(Object item) {
        return CollectionsKt.listOf(item);
    }
}
