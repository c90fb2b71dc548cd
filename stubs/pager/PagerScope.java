// Readable name of PagerScope: holds the real scope a pager gives a page (and is one).
package pager;

public final class PagerScope implements androidx.compose.foundation.pager.PagerScope, W.Real {
    public final androidx.compose.foundation.pager.PagerScope real;

    public PagerScope(androidx.compose.foundation.pager.PagerScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PagerScope && real.equals(((PagerScope) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
