// Stands in for Compose runtime's Snapshot; only library code merged into EventSyncAction (mode 0, the
// Recomposer frame loop) uses it: j() makeCurrent, q() restoreCurrent, c() dispose,
// m() notifyObjectsInitialized.
package g0;

public class g_2 {
    public g_2 j() {
        throw new UnsupportedOperationException("Snapshot, served library only");
    }

    public static void q(g_2 previous) {
        throw new UnsupportedOperationException("Snapshot, served library only");
    }

    public void c() {
        throw new UnsupportedOperationException("Snapshot, served library only");
    }

    public void m() {
        throw new UnsupportedOperationException("Snapshot, served library only");
    }
}
