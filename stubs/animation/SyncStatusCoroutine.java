// Readable name of Animations (one FloatAnimationSpec per dimension), for the animation code merged
// into app.core.Wrapper (declaration only).
package animation;

public interface SyncStatusCoroutine {
    FloatAnimation get(int index);
}
