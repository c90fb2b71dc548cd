// Name the shrinker gave kotlin.collections.ArraysKt as the Recomposer loop merged into EventSyncAction
// uses it: W(array, from, to) is fill(array, null, from, to).
package q3;

import java.util.Arrays;

public final class k_2 {
    private k_2() {
    }

    public static void W(Object[] array, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, null);
    }
}
