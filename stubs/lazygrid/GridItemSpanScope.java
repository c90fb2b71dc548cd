// Readable name of LazyGridItemSpanScope, for the code merged into screens.ComposableLambda
// (declaration only).
package lazygrid;

public class GridItemSpanScope {
}
