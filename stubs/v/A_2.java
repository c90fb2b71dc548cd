// Name the shrinker gave LazyListState: holds the real state (one wrapper per state); i is its
// scrollable state, whose f reads lastScrolledBackward; j() is scrollToItem(index).
package v;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;

public final class A_2 implements W.Real {
    private static final Map<LazyListState, A_2> WRAPPERS = new WeakHashMap<>();

    public final LazyListState real;
    public final ScrollFlags i;

    private A_2(LazyListState real) {
        this.real = real;
        this.i = new ScrollFlags(real);
    }

    public static A_2 of(LazyListState real) {
        synchronized (WRAPPERS) {
            return WRAPPERS.computeIfAbsent(real, A_2::new);
        }
    }

    public static Object j(A_2 state, int index, Object continuation) {
        return state.real.scrollToItem(index, 0, (Continuation) continuation);
    }

    @Override
    public Object real() {
        return real;
    }
}
