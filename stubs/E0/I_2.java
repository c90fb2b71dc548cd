// A merged lambda class of the app's effects: kind 9 reads a lazy list's visible range, as a Pair of
// the first visible index and the last visible index (0 when nothing is laid out).
package E0;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

public final class I_2 implements C3.a_2 {
    private final int kind;
    private final Object target;

    public I_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        if (kind != 9) throw new UnsupportedOperationException("I_2 kind " + kind);
        LazyListState state = (LazyListState) W.Wrap.real(target);
        List<LazyListItemInfo> visible = state.getLayoutInfo().getVisibleItemsInfo();
        int last = visible.isEmpty() ? 0 : visible.get(visible.size() - 1).getIndex();
        return new p3.h_2(state.getFirstVisibleItemIndex(), last);
    }
}
