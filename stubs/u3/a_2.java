// Name the shrinker gave kotlin.coroutines.intrinsics (COROUTINE_SUSPENDED).
package u3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public enum a_2 {
    ;
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
