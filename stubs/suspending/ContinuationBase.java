// Another name of kotlin.coroutines.jvm.internal.SuspendLambda, whose create() takes the
// continuation under the name continuation.ContinuationContext.
package suspending;

import continuation.ContinuationContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationBase extends SuspendLambda implements ContinuationContext {

    public ContinuationBase(int arity, ContinuationContext completion) {
        super(arity, completion);
    }

    public abstract ContinuationContext create(Object value, ContinuationContext completion);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(N3.u_2.of(value), (ContinuationContext) t3.c_2.of(completion));
    }
}
