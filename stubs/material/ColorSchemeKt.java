// Readable name of material3's ColorSchemeKt: LocalAppColors and KEY are LocalColorScheme as the
// files read it (a material.AppColors), provided by T.ThemeCompose.Theme.
package material;

import app.repo.CompositionLocalKey;

public final class ColorSchemeKt {
    public static final CompositionLocalKey LocalAppColors = new CompositionLocalKey(T.ThemeCompose.LocalAppColors);
    public static final CompositionLocalKey KEY = LocalAppColors;

    private ColorSchemeKt() {
    }
}
