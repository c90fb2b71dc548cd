// Readable name of the global snapshot apply observer, for the library code merged into
// app.auth.DefaultLocalProvider (declaration only).
package snapshots;

public class SnapshotManager {
    public SnapshotManager(Object scheduler) {
    }

    public void start() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }
}
