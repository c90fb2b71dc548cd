// Readable name of Modifier (i0.r_2 is one).
package ui;

public interface UiModifier extends androidx.compose.ui.Modifier {
}
