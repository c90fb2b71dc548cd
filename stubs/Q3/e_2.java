// Name the shrinker gave kotlinx.coroutines.flow.FlowCollector: i(value, continuation) is emit.
package Q3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface e_2 extends FlowCollector<Object> {
    Object i(Object value, t3.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return i(value, (t3.c_2) t3.c_2.of(continuation));
    }
}
