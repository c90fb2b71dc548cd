// Readable name of material3's TextButton (the dialog buttons): as T.B2_2.f.
package material;

import androidx.compose.runtime.Composer;

public final class AppButton {
    private AppButton() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int mask) {
        T.B2_2.f(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }
}
