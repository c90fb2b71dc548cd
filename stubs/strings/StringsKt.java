// Names the shrinker gave kotlin.text functions as MultiStepLambda (kind 3, weekday code shift) calls
// them: dropLast(text, n), and suffix(text) is takeLast(text, 2), the weekday code.
package strings;

public final class StringsKt {
    private StringsKt() {
    }

    public static String dropLast(String text, int n) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    public static String suffix(String text) {
        return kotlin.text.StringsKt.takeLast(text, 2);
    }
}
