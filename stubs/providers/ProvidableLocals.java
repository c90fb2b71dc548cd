// Stands in for a library composition local holder; only library code merged into DefaultLocalProvider
// (kind 7) reads it.
package providers;

public final class ProvidableLocals {
    public static app.repo.CompositionLocalKey local;

    private ProvidableLocals() {
    }
}
