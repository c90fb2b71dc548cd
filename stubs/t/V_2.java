// Name the shrinker gave RowKt: a() is rowMeasurePolicy.
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class V_2 {
    private V_2() {
    }

    /**
     * Takes untyped arguments and casts them, unlike rowMeasurePolicy's typed parameters.
     */
    public static W_2 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new W_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) W.Wrap.real(arrangement),
                (Alignment.Vertical) W.Wrap.real(alignment), composer, changed));
    }
}
