// Readable name of ui-graphics' Android paint helpers as the merged AndroidPaint code calls them
// (that code never runs here: the served ui-graphics draws): toBlendMode, toArgb.
package graphics;

public final class Color {
    private Color() {
    }

    public static android.graphics.BlendMode toBlendMode(int blendMode) {
        throw new UnsupportedOperationException("merged AndroidPaint code");
    }

    public static int toArgb(long color) {
        return p0.ColorHelpers.argb(color);
    }
}
