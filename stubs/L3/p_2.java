// Name the shrinker gave kotlin.text.StringsKt (b0 replace, d0 startsWith, f0 toLongOrNull).
package L3;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static String b0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean d0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long f0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
