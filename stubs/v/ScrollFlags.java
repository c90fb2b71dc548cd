// The scroll direction flags of a LazyListState as the files read them: f is lastScrolledBackward
// (a snapshot read, so composition and snapshotFlow follow it).
package v;

import androidx.compose.foundation.lazy.LazyListState;

public final class ScrollFlags {
    public final W.R0_2 f;

    ScrollFlags(LazyListState real) {
        this.f = real::getLastScrolledBackward;
    }
}
