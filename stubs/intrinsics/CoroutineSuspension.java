// Name the shrinker gave kotlin.coroutines.intrinsics.IntrinsicsKt: COROUTINE_SUSPENDED is the real marker.
package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSuspension {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSuspension() {
    }
}
