// Readable name of CompositionLocal (a W.S0_2 holding the real one).
package app.repo;

import androidx.compose.runtime.CompositionLocal;

public class CompositionLocalKey extends W.S0_2 {
    public CompositionLocalKey(CompositionLocal<?> real) {
        super(real);
    }
}
