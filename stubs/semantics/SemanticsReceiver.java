// Readable name of SemanticsPropertyReceiver, for the library code merged into the files
// (declaration only).
package semantics;

public class SemanticsReceiver {
    public void set(SemanticsKey key, Object value) {
        throw new UnsupportedOperationException("semantics internals run in the served library");
    }
}
