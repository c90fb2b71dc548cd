// Readable name of ColumnKt: measurePolicy() is columnMeasurePolicy.
package layout;

import androidx.compose.runtime.Composer;

public final class ColumnPolicy {
    private ColumnPolicy() {
    }

    public static ColumnMeasure measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnMeasure(t.q_2.a(arrangement, alignment, composer, changed).real);
    }
}
