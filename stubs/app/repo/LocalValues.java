// Readable name of CompositionLocalMap (W.p0_2 is one).
package app.repo;

public interface LocalValues extends W.Real {
}
