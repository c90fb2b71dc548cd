// Readable name of Snapshot.Companion's observation helpers, for the library code merged into
// app.agenda.ui.WeekStartAdjuster (declaration only).
package snapshots;

public final class SnapshotSupport {
    private SnapshotSupport() {
    }

    public static Composition currentSnapshot() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }

    public static Composition takeSnapshot(Composition snapshot) {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }

    public static void restoreSnapshot(Composition snapshot, Object previous, functions.ComposableFunction1 observer) {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }
}
