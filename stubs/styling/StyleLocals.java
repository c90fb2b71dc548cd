// Stands in for a foundation composition local holder; only library code merged into DeferredTask.kt (kind 25) uses it (the served library does that work, so it only has to compile).
package styling;

public final class StyleLocals {
    public static Object current;

    private StyleLocals() {
    }
}
