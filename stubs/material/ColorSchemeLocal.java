// Readable name of material3's LocalColorScheme (a material.ColorScheme): the local
// ColorSchemeKt.LocalAppColors stands for, provided by T.ThemeCompose.Theme.
package material;

import androidx.compose.runtime.CompositionLocal;

public final class ColorSchemeLocal {
    public static final CompositionLocal<Object> CURRENT = (CompositionLocal) T.ThemeCompose.LocalAppColors;

    private ColorSchemeLocal() {
    }
}
