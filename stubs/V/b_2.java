// Name the shrinker gave material3's dark colour tokens, the defaults of darkColorScheme for the
// slots AppTheme leaves to them.
package V;

public final class b_2 {
    private static final T.i0_2 DARK = T.ThemeCompose.darkDefaults();
    public static final long a = DARK.w, b = DARK.y, c = DARK.v, d = DARK.e, e = DARK.u, f = DARK.o, g = DARK.x, h = DARK.z,
            i = DARK.g, j = DARK.k, k = DARK.m, l = DARK.A, m = DARK.C, n = DARK.f, o = DARK.D, p = DARK.H, q = DARK.J, r = DARK.E,
            s = DARK.r, t = DARK.j, u = DARK.l;

    private b_2() {
    }
}
