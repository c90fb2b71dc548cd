// Readable name of a static CompositionLocal.
package app.repo;

import androidx.compose.runtime.CompositionLocal;

public class StaticCompositionLocalKey extends CompositionLocalKey {
    public StaticCompositionLocalKey(CompositionLocal<?> real) {
        super(real);
    }
}
