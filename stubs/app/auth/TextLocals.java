// Stands in for a foundation composition local holder; only library code merged into
// DefaultLocalProvider (kind 0) reads it.
package app.auth;

public final class TextLocals {
    public static app.repo.StaticCompositionLocalKey local;

    private TextLocals() {
    }
}
