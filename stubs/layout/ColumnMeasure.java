// Readable name of the column MeasurePolicy.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

public class ColumnMeasure extends E0.O {
    public ColumnMeasure(MeasurePolicy real) {
        super(real);
    }
}
