// Readable name of Placeable, for the layout code merged into the files (declaration only).
package measure;

public class Placeable {
    public int width;
    public int height;
    public unit.LayoutDirection layoutDirection;

    public void placeAt(long position, float zIndex, Object layerBlock) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }
}
