// A class into which the shrinker merged parts of kotlin.collections.CollectionsKt (Q and m listOf,
// P listOf(one), R arrayListOf, W throwIndexOverflow), material icon getters (z Filled.Close, I
// Outlined.Schedule) and the parent class of AgendaKey.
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

    public static List m(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static List P(Object item) {
        return CollectionsKt.listOf(item);
    }

    /** Icons.Filled.Close. */
    public static u0.f_2 z() {
        return new u0.f_2(vector.MaterialIcons.close());
    }

    /** Icons.Outlined.Schedule (the all-day row). */
    public static u0.f_2 I() {
        return new u0.f_2(vector.MaterialIcons.schedule());
    }

    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }
}
