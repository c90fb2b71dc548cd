// Readable name of FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold), for the animation
// code merged into app.core.Wrapper (declaration only).
package animation;

public class DeleteEventCoroutine extends FloatAnimation {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public DeleteEventCoroutine(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
