// A class into which the shrinker merged OkHttp's media type (w), the repeat icon (y), sizes in sp (B)
// and compareBy (m).
package e4;

public final class c_2 {
    private c_2() {
    }

    /** The repeat icon (recurrence rows). */
    public static u0.f_2 y() {
        return icons.Glyphs.repeat();
    }

    /** n.sp, as a packed TextUnit. */
    public static long B(int n) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(n);
    }

    /** compareBy(a, b): compares by a, then by b (nulls first). */
    public static java.util.Comparator m(C3.c_2 a, C3.c_2 b) {
        return kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[] {a, b});
    }

    public static W3.p_2 w(String type) {
        return new W3.p_2(okhttp3.MediaType.get(type));
    }
}
