// Stands in for kotlinx.coroutines' MutableStateFlow factory; only library code merged into
// app.core.Wrapper calls it.
package flow;

public final class StateHolders {
    private StateHolders() {
    }

    public static StateHolder create(Object initial) {
        throw new UnsupportedOperationException("MutableStateFlow, served library only");
    }
}
