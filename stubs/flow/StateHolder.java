// Stands in for kotlinx.coroutines' MutableStateFlow; only library code merged into app.core.Wrapper
// uses it.
package flow;

public final class StateHolder {
    public Object getValue() {
        throw new UnsupportedOperationException("MutableStateFlow, served library only");
    }

    public boolean compareAndSet(Object expect, Object update) {
        throw new UnsupportedOperationException("MutableStateFlow, served library only");
    }
}
