// Readable name of the box MeasurePolicy.
package measure;

import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxMeasurePolicy extends E0.O {
    public BoxMeasurePolicy(MeasurePolicy real) {
        super(real);
    }
}
