// Readable name of the spring defaults holder, for the animation code merged into app.core.Wrapper
// (declaration only).
package animation;

public final class AnimationDefaults {
    public static int marker;

    private AnimationDefaults() {
    }
}
