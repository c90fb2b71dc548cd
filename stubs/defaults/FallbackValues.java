// Stands in for a Compose UI default value holder; only library code merged into DeferredTask.kt (kind 8) uses it (the served library does that work, so it only has to compile).
package defaults;

public final class FallbackValues {
    public static Object empty;

    private FallbackValues() {
    }
}
