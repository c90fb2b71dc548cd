// Readable name of Snapshot.Companion's observation helpers, for the library code merged into
// app.core.Wrapper (declaration only).
package snapshot;

public final class SnapshotSupport {
    private SnapshotSupport() {
    }

    public static Composition getCurrentThreadSnapshot() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }

    public static Composition makeCurrentNonObservable(Composition snapshot) {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }

    public static void restoreNonObservable(Composition snapshot, Composition previous, functions.ComposableFunction1 observer) {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }
}
