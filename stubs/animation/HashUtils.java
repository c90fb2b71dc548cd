// Kotlin data class hashCode step outlined by the shrinker.
package animation;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combineBoolean(int acc, int m, boolean value) {
        return (acc + Boolean.hashCode(value)) * m;
    }
}
