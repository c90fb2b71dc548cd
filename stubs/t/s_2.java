// The column measure policy, as a MeasurePolicy name.
package t;

import androidx.compose.ui.layout.MeasurePolicy;

public final class s_2 extends E0.O {
    public s_2(MeasurePolicy real) {
        super(real);
    }
}
