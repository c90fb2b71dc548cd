// Name the shrinker gave MeasurePolicy: holds the real policy.
package E0;

import androidx.compose.ui.layout.MeasurePolicy;

public class O implements W.Real {
    public final MeasurePolicy real;

    public O(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
