// Readable name of CompositionLocalMap (W.p0_2 is one).
package app.repo;

public interface CompositionContext extends W.Real {
}
