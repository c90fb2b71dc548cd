// Name the shrinker gave PagerStateKt: b() is rememberPagerState(initialPage, pageCount).
package y;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

public final class A_2 {
    private A_2() {
    }

    public static c_2 b(int initialPage, Object pageCount, Composer composer) {
        Function0<Object> count = (Function0<Object>) pageCount;
        // Initial page offset fraction is always 0 here.
        c_2 state = (c_2) RememberSaveableKt.rememberSaveable(new Object[0], c_2.SAVER, null,
                (Function0<Object>) () -> new c_2(initialPage, 0.0F, count), composer, 0, 0);
        state.pageCountState.setValue(count);
        return state;
    }
}
