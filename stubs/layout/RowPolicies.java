// Readable name of RowKt: create() is rowMeasurePolicy.
package layout;

import androidx.compose.runtime.Composer;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicy.measurePolicy(arrangement, alignment, composer, changed);
    }
}
