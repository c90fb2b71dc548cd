// Name the shrinker gave kotlin.collections.EmptyList: e is the empty list.
package q3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    public static final List e = CollectionsKt.emptyList();

    private s_2() {
    }
}
