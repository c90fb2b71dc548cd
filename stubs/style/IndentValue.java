// Stands in for Compose UI's TextIndent; only library code merged into ValueConverter.kt (kind 27) uses it (the served library does that work, so it only has to compile).
package style;

public final class IndentValue {
    public IndentValue(long firstLine, long restLine) {
    }
}
