// Name the shrinker gave the PagerState of rememberPagerState: a real PagerState whose page count
// comes from the latest pageCount lambda; SAVER keeps page, offset fraction and page count.
package y;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Extends PagerState so the page count is read on each call from a lambda kept in snapshot state;
 * SAVER stores the page, the offset clamped to ±0.5 and the count, and restores a constant-count
 * lambda.
 */
public final class c_2 extends PagerState {
    public static final Saver<Object, Object> SAVER = ListSaverKt.listSaver(
            (scope, value) -> {
                c_2 state = (c_2) value;
                float fraction = Math.max(-0.5F, Math.min(0.5F, state.getCurrentPageOffsetFraction()));
                return Arrays.asList(state.getCurrentPage(), fraction, state.getPageCount());
            },
            list -> {
                List<?> values = (List<?>) list;
                int pages = (Integer) values.get(2);
                return new c_2((Integer) values.get(0), (Float) values.get(1), (Function0<Object>) () -> pages);
            });

    final MutableState<Function0<Object>> pageCountState;

    public c_2(int currentPage, float currentPageOffsetFraction, Function0<Object> pageCount) {
        super(currentPage, currentPageOffsetFraction);
        this.pageCountState = SnapshotStateKt.mutableStateOf(pageCount, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public int getPageCount() {
        return ((Number) pageCountState.getValue().invoke()).intValue();
    }
}
