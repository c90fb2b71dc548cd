// The row measure policy, as a MeasurePolicy name.
package t;

import androidx.compose.ui.layout.MeasurePolicy;

public final class W_2 extends E0.O {
    public W_2(MeasurePolicy real) {
        super(real);
    }
}
