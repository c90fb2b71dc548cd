// Stands in for Compose UI's Offset as a boxed value; only library code merged into ValueConverter.kt (kinds 17, 18) uses it (the served library does that work, so it only has to compile).
package geometry;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
