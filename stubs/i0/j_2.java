// Name the shrinker gave Alignment.
package i0;

import androidx.compose.ui.Alignment;

public final class j_2 implements W.Real {
    public final Alignment real;

    public j_2(Alignment real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        // Never equals the bare Alignment it wraps.
        return other instanceof j_2 && real.equals(((j_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
