// Stands in for animation-core's AnimationVector2D; only library code merged into ValueConverter.kt (kinds 17, 18) uses it (the served library does that work, so it only has to compile).
package animation;

public final class Vector2 {
    public final float v1;
    public final float v2;

    public Vector2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
}
