// Name the shrinker gave kotlinx.coroutines' launch as DeferredTask.kt (kind 24, the update check on
// resume) calls it: launch(scope, context, block, mask), bit 0 of mask leaving the context at its default.
package jobs;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    // block is a suspend (CoroutineScope) -> Any? value, a Function2 on the JVM
    public static Job launch(Object scope, Object context, Object block, int mask) {
        return N3.w_2.s(scope, context, (Function2) block, mask);
    }
}
