// Readable name of AnimationVector, for the animation code merged into app.core.Wrapper (the served
// library runs that code itself; these are declarations only).
package animation;

public class AnimationHolder {
    public int size() {
        throw new UnsupportedOperationException("animation internals run in the served library");
    }

    public float get(int index) {
        throw new UnsupportedOperationException("animation internals run in the served library");
    }
}
