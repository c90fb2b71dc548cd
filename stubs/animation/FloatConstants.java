// Readable name of AnimationState, for the fling code merged into app.core.Wrapper (declaration only).
package animation;

public class FloatConstants {
}
