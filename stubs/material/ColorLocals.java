// Readable name of material3's LocalColorScheme (a material.AppColors), the same local as
// ColorSchemeKt.LocalAppColors.
package material;

import app.repo.CompositionLocalKey;

public final class ColorLocals {
    public static final CompositionLocalKey LOCAL = ColorSchemeKt.LocalAppColors;

    private ColorLocals() {
    }
}
