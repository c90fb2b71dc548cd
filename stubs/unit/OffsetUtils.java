// Readable name of IntOffset's plus (packed x high, y low), for the layout code merged into
// app.auth.LayoutPlaceLambda (declaration only).
package unit;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long plus(long offset, Object other) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }
}
