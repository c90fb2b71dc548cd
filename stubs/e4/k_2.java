// A class into which the shrinker merged parts of kotlin.collections.CollectionsKt (Q listOf, R
// arrayListOf) and the parent class of AgendaKey.
package e4;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class k_2 {

    public static List Q(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static ArrayList R(Object... items) {
        return CollectionsKt.arrayListOf(items);
    }
}
