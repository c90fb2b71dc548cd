// Name the shrinker gave kotlin.text.StringsKt (p0 isBlank, D0 trim, h0 contains ignoring case,
// s0 removePrefix, B0 take, A0 removeSuffix).
package L3;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean p0(String text) {
        return StringsKt.isBlank(text);
    }

    public static String D0(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static boolean h0(String text, String other) {
        return StringsKt.contains(text, other, true);
    }

    public static String s0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String A0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String B0(String text, int n) {
        return StringsKt.take(text, n);
    }
}
