// Readable name of Size's members on the packed value (width high, height low float bits).
package unit;

public final class SizeHelper {
    private SizeHelper() {
    }

    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
