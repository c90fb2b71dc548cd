// Readable name of VectorizedAnimationSpec, for the animation code merged into app.core.Wrapper
// (declaration only).
package animation;

public interface EventBlockLambda {
    long computeDuration(AnimationHolder initialValue, AnimationHolder targetValue, AnimationHolder initialVelocity);

    AnimationHolder computeValue(AnimationHolder initialValue, AnimationHolder targetValue, AnimationHolder initialVelocity);

    AnimationHolder computeValueAt(long playTime, AnimationHolder initialValue, AnimationHolder targetValue,
            AnimationHolder initialVelocity);

    AnimationHolder computeVelocityAt(long playTime, AnimationHolder initialValue, AnimationHolder targetValue,
            AnimationHolder initialVelocity);

    boolean isActive();
}
