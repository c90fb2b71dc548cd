// Stands in for a boxed packed value class of Compose UI; only library code merged into ValueConverter.kt (kind 19) uses it (the served library does that work, so it only has to compile).
package editing;

public final class PackedValue {
    public PackedValue(long packed) {
    }
}
