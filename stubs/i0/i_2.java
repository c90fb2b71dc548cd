// Name the shrinker gave Alignment.Vertical.
package i0;

import androidx.compose.ui.Alignment;

public final class i_2 implements W.Real {
    public final Alignment.Vertical real;

    public i_2(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
