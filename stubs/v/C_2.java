// Name the shrinker gave LazyListStateKt: a() is rememberLazyListState(firstVisibleItemIndex).
package v;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class C_2 {
    private C_2() {
    }

    public static A_2 a(int firstVisibleItemIndex, Composer composer, int changed) {
        // Ignores changed and starts at offset 0.
        return A_2.of(LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, 0, composer, 0, 0));
    }
}
