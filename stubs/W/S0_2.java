// Name the shrinker gave CompositionLocal; the real one is sealed, so this holds it (real) and the
// composer adapter consumes that.
package W;

import androidx.compose.runtime.CompositionLocal;

public class S0_2 {
    public final CompositionLocal<Object> real;

    public S0_2(CompositionLocal<?> real) {
        this.real = (CompositionLocal<Object>) real;
    }

    /** The consumed value as the files see it (a subclass wraps real values in their project names). */
    public Object adapt(Object value) {
        return value;
    }
}
