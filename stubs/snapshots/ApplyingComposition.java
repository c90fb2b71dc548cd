// Readable name of MutableSnapshot, for the text prefetch code merged into
// app.auth.BackgroundTextMeasurer (declaration only).
package snapshots;

/**
 * Every method throws here, while Compose's MutableSnapshot nests, enters, disposes and applies
 * snapshots.
 */
public class ApplyingComposition extends Composition {
    public ApplyingComposition takeNestedMutableSnapshot(Object readObserver, Object writeObserver) {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }

    public Composition enter() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }

    public void dispose() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }

    public ApplyResult apply() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }

    /** Readable name of SnapshotApplyResult. */
    public static class ApplyResult {
        public void check() {
            throw new UnsupportedOperationException("snapshot internals run in the served library");
        }
    }
}
