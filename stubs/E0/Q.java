// Name the shrinker gave MeasureScope: x() is layout(width, height, alignmentLines, placementBlock),
// for the text field code merged into the files (declaration only).
package E0;

public class Q {
    public P x(int width, int height, Object alignmentLines, Object placementBlock) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }
}
