// Stands in for Compose UI's SpanStyle; only library code merged into ValueConverter.kt (kinds 11, 23) uses it (the served library does that work, so it only has to compile).
package text;

public final class TextSpanStyle {
}
