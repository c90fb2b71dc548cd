// Readable name of the row MeasurePolicy and of RowKt: measurePolicy() is rowMeasurePolicy.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public class RowPolicy extends RowMeasure {
    public RowPolicy(MeasurePolicy real) {
        super(real);
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowPolicy(t.V_2.a(arrangement, alignment, composer, changed).real);
    }
}
