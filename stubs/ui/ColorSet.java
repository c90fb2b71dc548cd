// Readable name of Modifier (i0.r_2 is one).
package ui;

public interface ColorSet extends androidx.compose.ui.Modifier {
}
