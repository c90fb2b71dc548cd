// Readable name of a snapshot float state, for the pager code merged into the files (declaration
// only).
package runtime;

public class FloatHolder {
    public float get() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }
}
