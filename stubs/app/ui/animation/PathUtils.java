// String concatenation outlined by the shrinker.
package app.ui.animation;

public final class PathUtils {
    private PathUtils() {
    }

    public static String join(String a, String b) {
        return a + b;
    }
}
