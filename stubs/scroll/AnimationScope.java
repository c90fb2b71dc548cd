// Readable name of ScrollScope, for the fling code merged into app.core.Wrapper (declaration only).
package scroll;

public class AnimationScope {
}
