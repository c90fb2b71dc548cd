// Stands in for an interval of Compose UI's text internals; only library code merged into ValueConverter.kt (kind 22) uses it (the served library does that work, so it only has to compile).
package text;

public final class TextInterval {
    public int start;
    public int end;
}
