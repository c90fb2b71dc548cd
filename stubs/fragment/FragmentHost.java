// Stands in for androidx.fragment's FragmentManager as its result callback reads it; only library code
// merged into app.core.Wrapper uses it.
package fragment;

import java.util.ArrayDeque;

public final class FragmentHost {
    public ArrayDeque launchedFragments;
    public Store store;

    // androidx.fragment's FragmentStore
    public static final class Store {
        public FragmentBase findFragmentByWho(String who) {
            throw new UnsupportedOperationException("FragmentStore, served library only");
        }
    }
}
