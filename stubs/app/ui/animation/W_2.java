// String concatenation outlined by the shrinker.
package app.ui.animation;

public final class W_2 {
    private W_2() {
    }

    public static String c(String a, String b) {
        return a + b;
    }
}
