// Name the shrinker gave kotlin.coroutines.jvm.internal.ContinuationImpl: o() is invokeSuspend().
package v3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements t3.c_2 {

    public c_2(c_2 completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }
}
