// Stands in for Compose UI's TextUnit as a boxed value; only library code merged into ValueConverter.kt (kind 27) uses it (the served library does that work, so it only has to compile).
package units;

public final class PackedUnit {
    public long packedValue;
}
