// Readable name of GridItemSpan (a span of cells), for the code merged into screens.ComposableLambda.
package lazygrid;

public final class GridItemSpan {
    public final int span;

    public GridItemSpan(int span) {
        this.span = span;
    }
}
