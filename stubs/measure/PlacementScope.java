// Readable name of Placeable.PlacementScope, for the layout code merged into app.auth.LayoutPlaceLambda
// (declaration only).
package measure;

public class PlacementScope {
    /**
     * This stub throws; Compose's placeRelative places the child at x, y, mirrored in
     * right-to-left layouts.
     */
    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }

    public static void prepare(PlacementScope scope, Placeable placeable) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }

    public unit.LayoutDirection getLayoutDirection() {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }

    public int getParentWidth() {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }
}
