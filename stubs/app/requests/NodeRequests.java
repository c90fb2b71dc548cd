// Stands in for a foundation node request helper; only library code merged into SuspendTask.kt (case 10) uses it (the served library does that work, so it only has to compile).
package app.requests;

public final class NodeRequests {
    private NodeRequests() {
    }

    public static void request(Object node, Object rect) {
        throw new UnsupportedOperationException("node request, served library only");
    }
}
