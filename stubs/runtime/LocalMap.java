// Readable name of CompositionLocalMap (W.p0_2 is one).
package runtime;

public interface LocalMap extends W.Real {
}
