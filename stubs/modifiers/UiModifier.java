// Readable name of Modifier (i0.r_2 is one).
package modifiers;

public interface UiModifier extends androidx.compose.ui.Modifier {
}
