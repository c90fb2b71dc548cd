// Name the shrinker gave MultiParagraph as the merged text-selection code reads it (d line for
// offset, f line top, b line bottom). That code never runs here.
package R0;

public class w_2 {
    public int d(int offset) {
        throw new UnsupportedOperationException("merged text-selection code");
    }

    public float f(int line) {
        throw new UnsupportedOperationException("merged text-selection code");
    }

    public float b(int line) {
        throw new UnsupportedOperationException("merged text-selection code");
    }
}
