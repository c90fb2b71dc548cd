// Name the shrinker gave kotlin.coroutines.jvm.internal.SuspendLambda: m() is create() and o() is
// invokeSuspend(), so the project's suspend lambdas run on the real kotlinx.coroutines.
package v3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements t3.c_2 {

    public i_2(int arity, t3.c_2 completion) {
        super(arity, completion);
    }

    public abstract t3.c_2 m(Object value, t3.c_2 completion);

    public abstract Object o(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) m(N3.u_2.of(value), (t3.c_2) t3.c_2.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }
}
