// Name the shrinker gave Color.Companion: b Black, c White, f Transparent, g Unspecified (packed
// colours); b(alpha, colour) is Color.copy(alpha). A Java class, so Kotlin files can name it too.
package p0;

public final class o_2 {
    public static final long b = ColorHelpers.black();
    public static final long c = ColorHelpers.white();
    public static final long f = ColorHelpers.transparent();
    public static final long g = ColorHelpers.unspecified();

    private o_2() {
    }

    public static long b(float alpha, long color) {
        return ColorHelpers.copyAlpha(alpha, color);
    }
}
