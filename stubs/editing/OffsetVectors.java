// Stands in for animation-core's Offset vector converter constants; only library code merged into ValueConverter.kt (kind 17) uses it (the served library does that work, so it only has to compile).
package editing;

public final class OffsetVectors {
    public static animation.Vector2 unspecified;

    private OffsetVectors() {
    }
}
