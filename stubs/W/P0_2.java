// Name the shrinker gave the effect body of produceState (kinds 1 and 2): runs the producer with a
// ProduceStateScope over the remembered state, in the effect's coroutine.
package W;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class P0_2 extends v3.i_2 implements C3.e_2 {
    private final Object producer;
    private final Object state;
    private final int kind;
    private int label;

    public P0_2(Object producer, Object state, t3.c_2 completion, int kind) {
        super(2, completion);
        this.producer = producer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((P0_2) m(scope, (t3.c_2) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public t3.c_2 m(Object value, t3.c_2 completion) {
        return new P0_2(producer, state, completion, kind);
    }

    @Override
    public Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                ProduceScope scope = new ProduceScope((MutableState<Object>) state, getContext());
                if (((Function2<Object, Object, Object>) producer).invoke(scope, this) == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
