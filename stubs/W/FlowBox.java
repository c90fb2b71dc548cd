// A real Flow as the files collect it: c(collector, continuation) is collect.
package W;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowBox implements Flow<Object>, Real {
    public final Flow<Object> real;

    public FlowBox(Flow<Object> real) {
        this.real = real;
    }

    public Object c(Object collector, Object continuation) {
        return real.collect((FlowCollector<Object>) collector, (Continuation) continuation);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return real.collect(collector, continuation);
    }

    @Override
    public Object real() {
        return real;
    }
}
