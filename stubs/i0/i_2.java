// Name the shrinker gave Alignment.Vertical (also modifiers.VerticalAlignment, ui.VerticalAlignment).
package i0;

import androidx.compose.ui.Alignment;

public final class i_2 implements W.Real, modifiers.VerticalAlignment, ui.VerticalAlignment {
    public final Alignment.Vertical real;

    public i_2(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        // Never equals the bare Alignment.Vertical it wraps.
        return other instanceof i_2 && real.equals(((i_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
