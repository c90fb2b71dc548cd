// Stands in for a Compose UI composition local holder; only library code merged into
// DefaultLocalProvider (kind 15) reads it.
package views;

public final class ViewTreeLocals {
    public static app.repo.StaticCompositionLocalKey local;

    private ViewTreeLocals() {
    }
}
