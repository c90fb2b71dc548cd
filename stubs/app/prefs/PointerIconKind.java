// Stands in for Compose UI's PointerIcon interface; only library code merged into PointerIcon.kt
// (AndroidPointerIcon) implements it.
package app.prefs;

public interface PointerIconKind {
}
