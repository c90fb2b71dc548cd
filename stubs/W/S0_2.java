// Name the shrinker gave CompositionLocal; the real one is sealed, so this holds it (real) and the
// composer adapter consumes that.
package W;

import androidx.compose.runtime.CompositionLocal;

public class S0_2 {
    public final CompositionLocal<Object> real;

    public S0_2(CompositionLocal<?> real) {
        this.real = (CompositionLocal<Object>) real;
    }
}
