// Stands in for Compose runtime's SnapshotStateObserver; only library code merged into DeferredTask.kt (kind 23) uses it (the served library does that work, so it only has to compile).
package snapshots;

public final class ChangeObserver {
    public final Object lock = new Object();
    public boolean sendingNotifications;
    public Maps observedMaps;

    public boolean drainChanges() {
        throw new UnsupportedOperationException("SnapshotStateObserver, served library only");
    }

    // runtime's MutableVector of observed scope maps
    public static final class Maps {
        public Object[] content;
        public int size;
    }
}
