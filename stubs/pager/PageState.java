// Readable name of PagerState's internals, for the derived page lambdas merged into
// app.agenda.ui.PageIndexProvider (declaration only).
package pager;

public class PageState {
    public androidx.compose.runtime.State<Object> currentPageState;
    public Scrollable scrollableState;
    public app.repo.Counter programmaticTarget;
    public app.repo.Counter pendingPage;
    public ScrollPosition scrollPosition;
    public metrics.Density density;
    public androidx.compose.runtime.State<Object> scrollingForward;
    public int currentPage;

    public int settledPage() {
        throw new UnsupportedOperationException("pager internals run in the served library");
    }

    public int targetPage() {
        throw new UnsupportedOperationException("pager internals run in the served library");
    }

    public int coercePage(int page) {
        throw new UnsupportedOperationException("pager internals run in the served library");
    }

    public int pageSize() {
        throw new UnsupportedOperationException("pager internals run in the served library");
    }

    /** Readable name of the pager's scrollable state. */
    public static class Scrollable {
        public boolean isScrolling() {
            throw new UnsupportedOperationException("pager internals run in the served library");
        }
    }

    /** Readable name of PagerScrollPosition: offsetFraction is a float state. */
    public static class ScrollPosition {
        public Object offsetFraction;
    }
}
