// Kotlin data class hashCode step outlined by the shrinker.
package app.ui.animation;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int acc, int m, boolean value) {
        return (acc + Boolean.hashCode(value)) * m;
    }
}
