// Kotlin's CollectionsKt under an invented name: plus and joinToString (with its defaults mask).
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ListOps {
    private ListOps() {
    }

    /** Collection.plus(Iterable): Kotlin builds an ArrayList. */
    public static ArrayList plus(Collection items, Iterable other) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus(items, other);
    }

    public static String joinToString(Object items, String separator, Object prefix, Object postfix, Object transform, int mask) {
        return q3.l_2.j0((Iterable) items, separator, prefix, postfix, transform, mask);
    }
}
