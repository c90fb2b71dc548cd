// Stands in for Compose UI's Size as a boxed value; only library code merged into DeferredTask.kt (kind 20) uses it (the served library does that work, so it only has to compile).
package geometry;

public final class SizeValue {
    public long packedValue;

    public static boolean isEmpty(long packed) {
        throw new UnsupportedOperationException("Size, served library only");
    }
}
