// Name the shrinker gave ComposedModifierKt: c() is materializeModifier.
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

public final class a_2 {
    private a_2() {
    }

    public static r_2 c(Composer composer, Object modifier) {
        return new r_2(ComposedModifierKt.materializeModifier(composer, r_2.of(modifier)));
    }
}
