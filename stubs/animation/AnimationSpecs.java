// Readable name of AnimationStateKt: create() is AnimationState(initialValue, initialVelocity), for
// the fling code merged into app.core.Wrapper (declaration only).
package animation;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static FloatConstants create(float initialValue, float initialVelocity, int mask) {
        throw new UnsupportedOperationException("animation internals run in the served library");
    }
}
