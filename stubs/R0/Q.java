// Name the shrinker gave TextLayoutResult as the merged text-selection code reads it (b the
// multi-paragraph, e/f the line's left/right). That code never runs here.
package R0;

public class Q {
    public w_2 b;

    public float e(int line) {
        throw new UnsupportedOperationException("merged text-selection code");
    }

    public float f(int line) {
        throw new UnsupportedOperationException("merged text-selection code");
    }
}
