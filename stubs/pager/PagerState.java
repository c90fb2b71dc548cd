// Readable name of PagerState, for the saver code merged into screens.ComposableLambda (declaration
// only).
package pager;

public class PagerState {
    public PageState.ScrollPosition scrollPosition;

    public int currentPage() {
        throw new UnsupportedOperationException("pager internals run in the served library");
    }

    public int pageCount() {
        throw new UnsupportedOperationException("pager internals run in the served library");
    }
}
