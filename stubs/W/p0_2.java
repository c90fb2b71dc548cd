// Name the shrinker gave CompositionLocalMap: holds the real map (also its readable names).
package W;

import androidx.compose.runtime.CompositionLocalMap;

public final class p0_2 implements Real, app.repo.LocalValues, app.repo.CompositionContext, runtime.LocalMap {
    public final CompositionLocalMap real;

    public p0_2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
