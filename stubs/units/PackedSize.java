// Stands in for Compose UI's Size as a boxed value; only library code merged into DeferredTask.kt (kind 4) uses it (the served library does that work, so it only has to compile).
package units;

public final class PackedSize {
    public PackedSize(long packed) {
    }
}
