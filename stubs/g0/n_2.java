// Stands in for Compose runtime's SnapshotKt; only library code merged into EventSyncAction (mode 0)
// uses it: c the lock, j the global snapshot, a() advanceGlobalSnapshot, k() currentSnapshot.
package g0;

public final class n_2 {
    public static final Object c = new Object();
    public static b_2 j;

    private n_2() {
    }

    public static void a() {
        throw new UnsupportedOperationException("snapshots, served library only");
    }

    public static g_2 k() {
        throw new UnsupportedOperationException("snapshots, served library only");
    }
}
