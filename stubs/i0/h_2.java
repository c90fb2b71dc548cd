// Name the shrinker gave Alignment.Horizontal.
package i0;

import androidx.compose.ui.Alignment;

public final class h_2 implements W.Real {
    public final Alignment.Horizontal real;

    public h_2(Alignment.Horizontal real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        // Never equals the bare Alignment.Horizontal it wraps.
        return other instanceof h_2 && real.equals(((h_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
