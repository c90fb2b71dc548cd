// Another name of kotlinx.coroutines.flow.FlowCollector: the project's emit takes the continuation
// as continuations.ContinuationContext.
package flow;

import continuations.ContinuationContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Collector extends FlowCollector<Object> {
    Object emit(Object value, ContinuationContext continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return emit(value, (ContinuationContext) t3.c_2.as(continuation, ContinuationContext.class));
    }
}
