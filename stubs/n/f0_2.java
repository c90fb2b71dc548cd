// Name the shrinker gave androidx.compose.foundation.ScrollState (final in Compose): holds the real
// one; of() gives this name of a real state.
package n;

import androidx.compose.foundation.ScrollState;

public final class f0_2 implements W.Real {
    public final ScrollState real;

    public f0_2(ScrollState real) {
        this.real = real;
    }

    public static f0_2 of(Object state) {
        if (state == null || state instanceof f0_2) return (f0_2) state;
        return new f0_2((ScrollState) state);
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f0_2 && real == ((f0_2) other).real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
