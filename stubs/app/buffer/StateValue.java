// Stands in for kotlinx.coroutines' NULL symbol of StateFlow (a Symbol, which the shrinker merged into
// app.core.Wrapper kind 7); only library code merged into Wrapper uses it.
package app.buffer;

import app.core.Wrapper;

public final class StateValue {
    public static final Wrapper NULL = new Wrapper(7, "NULL");

    private StateValue() {
    }
}
