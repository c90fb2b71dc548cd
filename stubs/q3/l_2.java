// Name the shrinker gave kotlin.collections.CollectionsKt (g0 getOrNull, d0 distinct, e0 first,
// k0 last, s0 take, q0 sorted, f0 firstOrNull, j0 joinToString with its defaults mask, o0 plus,
// l0 lastOrNull, r0 sortedWith).
package q3;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static Object g0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List d0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static Object e0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object k0(List list) {
        return CollectionsKt.last(list);
    }

    public static Object f0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object l0(Object list) {
        return CollectionsKt.lastOrNull((List) list);
    }

    public static List s0(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }

    public static List q0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List r0(Iterable items, Object comparator) {
        return CollectionsKt.sortedWith(items, (Comparator) comparator);
    }

    /** Collection.plus: Kotlin builds an ArrayList. */
    public static java.util.ArrayList o0(Collection items, Object other) {
        if (other instanceof Iterable) return (java.util.ArrayList) CollectionsKt.plus(items, (Iterable) other);
        return (java.util.ArrayList) CollectionsKt.plus(items, other);
    }

    /** joinToString: bits 1, 2 and 5 of mask leave prefix, postfix and transform at their defaults. */
    public static String j0(Iterable items, String separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator,
                (mask & 2) != 0 || prefix == null ? "" : (CharSequence) prefix,
                (mask & 4) != 0 || postfix == null ? "" : (CharSequence) postfix,
                -1, "...", (mask & 32) != 0 ? null : (Function1) transform);
    }
}
