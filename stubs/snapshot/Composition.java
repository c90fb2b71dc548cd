// Readable name of Snapshot, for the library code merged into app.core.Wrapper (declaration only).
package snapshot;

public class Composition {
    public functions.ComposableFunction1 getReadObserver() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }
}
