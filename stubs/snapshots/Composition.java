// Readable name of Snapshot, for the library code merged into the files (text prefetch,
// WeekStartAdjuster); the served library runs that code (declarations only).
package snapshots;

public class Composition {
    public functions.ComposableFunction1 getObserver() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }

    public static void restore(Composition previous) {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }
}
