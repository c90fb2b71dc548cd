// Stands in for foundation's selection helpers (SelectionManagerKt); only library code merged into
// TaskRunner (kind 7) and SuspendLambdaTask.kt (kind 2) uses it: r() a handle position, u() a text
// direction at an offset.
package N;

public final class f0_2 {
    private f0_2() {
    }

    public static long r(d0_2 manager, long containerSize, Object anchor) {
        throw new UnsupportedOperationException("selection helpers, served library only");
    }

    public static Object u(Object layout, int offset) {
        throw new UnsupportedOperationException("selection helpers, served library only");
    }
}
