// Readable name of the fling step of a FlingBehavior, for the code merged into app.core.Wrapper
// (declaration only).
package fling;

public interface FlingHandler {
    Object fling(scroll.AnimationScope scope, Float distance, Float velocity, functions.ComposableFunction1 onProgress,
            FlingContinuation continuation);
}
