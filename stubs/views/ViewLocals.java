// Stands in for a Compose UI composition local holder; only library code merged into
// DefaultLocalProvider (kind 14) reads it.
package views;

public final class ViewLocals {
    public static app.repo.StaticCompositionLocalKey local;

    private ViewLocals() {
    }
}
