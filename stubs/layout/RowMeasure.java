// Readable name of the row MeasurePolicy.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

public class RowMeasure extends E0.O {
    public RowMeasure(MeasurePolicy real) {
        super(real);
    }
}
