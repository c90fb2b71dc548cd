// Stands in for animation-core's Animations that give one animation for every dimension; only library
// code merged into app.core.Wrapper (kind 18) builds it.
package support;

public final class UniformAnimations implements animation.SyncStatusCoroutine {
    public animation.FloatAnimation animation;

    public animation.FloatAnimation get(int index) {
        return animation;
    }
}
