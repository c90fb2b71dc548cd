// Readable name of MutableFloatState, for the pager saver merged into screens.ComposableLambda
// (declaration only).
package runtime;

public class FloatState {
    public float getFloatValue() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }
}
