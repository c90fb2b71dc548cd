// Name the shrinker gave material3's MaterialThemeKt: a() is MaterialTheme(colorScheme, shapes,
// typography, content); shapes and typography left null keep material3's.
package T;

import androidx.compose.runtime.Composer;

public final class W1_2 {
    private W1_2() {
    }

    public static void a(i0_2 scheme, Object shapes, Object typography, Object content, Composer composer, int changed) {
        ThemeCompose.Theme(scheme, content, composer, 0);
    }
}
