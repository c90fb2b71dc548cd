// Name the shrinker gave kotlin.coroutines.EmptyCoroutineContext: e is the object.
package t3;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i_2 {
    public static final EmptyCoroutineContext e = EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}
