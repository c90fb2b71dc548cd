// Readable name of material3's LocalTypography (a material.ThemeTokens), provided by
// T.ThemeCompose.Theme: current, LOCAL and KEY are that one local.
package material;

public final class LocalThemeTokens {
    public static final Object current = T.ThemeCompose.LocalThemeTokens;
    public static final Object LOCAL = current;
    public static final Object KEY = current;

    private LocalThemeTokens() {
    }
}
