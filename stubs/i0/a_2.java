// Name the shrinker gave ComposedModifierKt: c() is materializeModifier, a() is composed(factory).
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static r_2 c(Composer composer, Object modifier) {
        // A null modifier becomes the empty Modifier here, unlike Compose's materializeModifier,
        // which rejects null.
        return new r_2(ComposedModifierKt.materializeModifier(composer, r_2.of(modifier)));
    }

    public static r_2 a(Object modifier, Object factory) {
        return new r_2(ComposedModifierKt.composed(r_2.of(modifier), InspectableValueKt.getNoInspectorInfo(), (Function3) factory));
    }
}
