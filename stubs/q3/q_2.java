// Name the shrinker gave kotlin.collections.CollectionsKt (a0 addAll, b0 removeAll(predicate)).
package q3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {
    }

    public static boolean a0(Collection items, Iterable elements) {
        return CollectionsKt.addAll(items, elements);
    }

    public static boolean b0(Object list, Object predicate) {
        return CollectionsKt.removeAll((List) list, (Function1) predicate);
    }
}
