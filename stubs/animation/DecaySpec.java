// Readable name of DecayAnimationSpec, for the fling code merged into app.core.Wrapper (declaration
// only).
package animation;

public class DecaySpec {
}
