// Readable name of TextStyleKt as the merged foundation text code calls it (resolveDefaults); that
// code never runs here (the served foundation lays text out).
package typography;

public final class TextStyles {
    private TextStyles() {
    }

    public static TextStyle2 resolve(TextStyle2 style, Object measurer) {
        throw new UnsupportedOperationException("merged foundation text code");
    }
}
