// Stands in for a Compose UI text type; only library code merged into ValueConverter.kt (kind 1) uses it (the served library does that work, so it only has to compile).
package text;

public final class TextEntry {
}
