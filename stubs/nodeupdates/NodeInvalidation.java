// Stands in for Compose UI's node invalidation helpers; only library code merged into DeferredTask.kt (kinds 12, 13, 16, 25) uses it (the served library does that work, so it only has to compile).
package nodeupdates;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidateSemantics(Object node) {
        throw new UnsupportedOperationException("node invalidation, served library only");
    }

    public static void invalidateMeasurement(Object node) {
        throw new UnsupportedOperationException("node invalidation, served library only");
    }

    public static void invalidateDraw(Object node) {
        throw new UnsupportedOperationException("node invalidation, served library only");
    }

    public static Object currentValueOf(Object node, Object local) {
        throw new UnsupportedOperationException("node invalidation, served library only");
    }
}
