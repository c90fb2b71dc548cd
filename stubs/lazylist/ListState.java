// Readable name of LazyListState, for the saver code merged into screens.ComposableLambda
// (declaration only): position holds the first visible index and its offset.
package lazylist;

public class ListState {
    public ScrollPosition position;

    /** Readable name of LazyListScrollPosition. */
    public static class ScrollPosition {
        public app.repo.Counter index;
        public app.repo.Counter offset;
    }
}
