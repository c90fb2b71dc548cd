// Readable name of TextUnit's members on the packed value: getType (0 unspecified, 1L << 32 sp, 2L << 32
// em), getValue.
package unit;

public final class TextUnits {
    private TextUnits() {
    }

    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
