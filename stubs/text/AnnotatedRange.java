// Stands in for Compose UI's AnnotatedString.Range; only library code merged into ValueConverter.kt (kind 11) uses it (the served library does that work, so it only has to compile).
package text;

public final class AnnotatedRange {
    public final int start;
    public final int end;
    public final Object item;

    public AnnotatedRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }
}
