// Readable name of LazyGridState, for the saver code merged into screens.ComposableLambda
// (declaration only).
package lazygrid;

public class GridState {
    public lazylist.ListState.ScrollPosition position;
}
