// Name the shrinker gave ColumnKt: a() is columnMeasurePolicy.
package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class q_2 {
    private q_2() {
    }

    public static s_2 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new s_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) W.Wrap.real(arrangement),
                (Alignment.Horizontal) W.Wrap.real(alignment), composer, changed));
    }
}
