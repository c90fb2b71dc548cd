// Stands in for animation-core's vectorized spring spec over per-dimension animations; only library code
// merged into app.core.Wrapper uses it.
package specs;

import animation.AnimationHolder;

/**
 * Ignores its argument and every method throws, whereas the spring spec it imitates computes these
 * values.
 */
public final class DecayEngine {
    public DecayEngine(Object animations) {
    }

    public long computeDuration(Object initialValue, Object targetValue, Object initialVelocity) {
        throw new UnsupportedOperationException("spring spec, served library only");
    }

    public AnimationHolder computeValue(Object initialValue, Object targetValue, Object initialVelocity) {
        throw new UnsupportedOperationException("spring spec, served library only");
    }

    public AnimationHolder computeValueAt(long playTimeNanos, Object initialValue, Object targetValue, Object initialVelocity) {
        throw new UnsupportedOperationException("spring spec, served library only");
    }

    public AnimationHolder computeVelocityAt(long playTimeNanos, Object initialValue, Object targetValue, Object initialVelocity) {
        throw new UnsupportedOperationException("spring spec, served library only");
    }
}
