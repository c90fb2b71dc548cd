// Name the shrinker gave material3's CheckboxColors: its 12 colours (packed) in constructor order,
// a checkedCheckmark ... l disabledIndeterminateBorder; real() is the material3 CheckboxColors.
package T;

public final class O implements W.Real {
    public final long a, b, c, d, e, f, g, h, i, j, k, l;

    public O(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
        this.g = g; this.h = h; this.i = i; this.j = j; this.k = k; this.l = l;
    }

    @Override
    public Object real() {
        return MaterialCompose.checkboxColors(a, b, c, d, e, f, g, h, i, j, k, l);
    }
}
