// Readable name of Modifier.Element, for the library code merged into app.core.Wrapper.
package ui;

public interface Element extends androidx.compose.ui.Modifier.Element {
}
