// Name the shrinker gave kotlinx.coroutines.BuildersKt, into which it merged other coroutine
// helpers: s launch (with its defaults mask), z withContext, h delay, g coroutineScope, A
// withTimeoutOrNull, m coroutineContext.job (as N3.W_2), f cancelAndJoin.
package N3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class w_2 {
    private w_2() {
    }

    /** launch(scope, context, block): bit 0 of mask leaves the context at its default. */
    public static Job s(Object scope, Object context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        return BuildersKt.launch((CoroutineScope) scope, ctx, CoroutineStart.DEFAULT, block);
    }

    public static Object z(Object context, Object block, Object continuation) {
        return BuildersKt.withContext((CoroutineContext) W.Wrap.real(context), (Function2) block, (Continuation) continuation);
    }

    public static Object h(long millis, Object continuation) {
        return DelayKt.delay(millis, (Continuation) continuation);
    }

    public static Object g(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }

    public static Object A(long millis, Object block, Object continuation) {
        return TimeoutKt.withTimeoutOrNull(millis, (Function2) block, (Continuation) continuation);
    }

    public static W_2 m(Object context) {
        return W_2.Companion.of(JobKt.getJob((CoroutineContext) context));
    }

    public static Object f(Object job, Object continuation) {
        return JobKt.cancelAndJoin((Job) W.Wrap.real(job), (Continuation) continuation);
    }
}
