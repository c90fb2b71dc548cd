// Stands in for Compose animation's Animatable; only library code merged into SuspendLambdaTask.kt
// (kind 8, animateValueAsState) uses it: e the animation state, d() the value, c() animateTo.
package l;

public final class c_2 {
    public State e;

    public Object d() {
        throw new UnsupportedOperationException("Animatable, served library only");
    }

    public static Object c(c_2 animatable, Object target, j_2 spec, Object initialVelocity, Object continuation,
            int defaults) {
        throw new UnsupportedOperationException("Animatable, served library only");
    }

    /** The animation state the Animatable holds: getValue() its value. */
    public static final class State {
        public Object getValue() {
            throw new UnsupportedOperationException("AnimationState, served library only");
        }
    }
}
