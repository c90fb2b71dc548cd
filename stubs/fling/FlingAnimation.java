// Readable name of SuspendAnimationKt: animateDecay, for the fling code merged into app.core.Wrapper
// (declaration only).
package fling;

public final class FlingAnimation {
    private FlingAnimation() {
    }

    public static Object animateDecay(scroll.AnimationScope scope, float target, float distance, animation.FloatConstants state,
            animation.DecaySpec spec, functions.ComposableFunction1 onProgress, FlingContinuation continuation) {
        throw new UnsupportedOperationException("fling internals run in the served library");
    }
}
