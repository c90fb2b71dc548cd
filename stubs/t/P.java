// Name the shrinker gave PaddingValues: holds the real one (t.Q and layout.Margins are the same).
package t;

import androidx.compose.foundation.layout.PaddingValues;

public class P implements W.Real {
    public final PaddingValues real;

    public P(PaddingValues real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof P && real.equals(((P) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
