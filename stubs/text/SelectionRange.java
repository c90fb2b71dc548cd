// Stands in for Compose UI's TextRange companion holder; only library code merged into
// ScreenContentLambda (kind 1) reads its static field to initialize it.
package text;

public final class SelectionRange {
    public static int EMPTY;

    private SelectionRange() {
    }
}
