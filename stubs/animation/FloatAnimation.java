// Readable name of FloatAnimationSpec, for the animation code merged into app.core.Wrapper
// (declaration only).
package animation;

public class FloatAnimation {
}
