// Readable name of RowKt: rowMeasurePolicy.
package layout;

import androidx.compose.runtime.Composer;

public final class RowKt {
    private RowKt() {
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicy.measurePolicy(arrangement, alignment, composer, changed);
    }
}
