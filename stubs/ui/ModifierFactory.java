// Readable name of ComposedModifierKt: materialize() is materializeModifier.
package ui;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static i0.r_2 materialize(androidx.compose.runtime.Composer composer, Object modifier) {
        return i0.a_2.c(composer, modifier);
    }
}
