// Stands in for a saved-state composition local holder; only library code merged into
// DefaultLocalProvider (kind 10) reads it.
package payloads;

public final class SavedStateLocals {
    public static app.repo.StaticCompositionLocalKey local;

    private SavedStateLocals() {
    }
}
