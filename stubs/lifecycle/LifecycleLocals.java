// Stands in for lifecycle-runtime-compose's composition local holder; only library code merged into
// DefaultLocalProvider (kind 4) reads it.
package lifecycle;

public final class LifecycleLocals {
    public static app.repo.CompositionLocalKey local;

    private LifecycleLocals() {
    }
}
