// Readable names of material3 buttons and divider, as T.B2_2 bridges them: ModalBottomSheet a
// TextButton (B2_2.f), SheetDialog and iconButton IconButton (B2_2.d), button OutlinedButton
// (B2_2.e), divider HorizontalDivider (B2_2.c).
package material;

import androidx.compose.runtime.Composer;

public final class ModalSheet {
    private ModalSheet() {
    }

    /**
     * Material3's ModalBottomSheet takes a dismiss callback and sheet state; this one takes button
     * arguments and forwards them to B2_2.f.
     */
    public static void ModalBottomSheet(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed, int mask) {
        T.B2_2.f(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }

    public static void SheetDialog(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int mask) {
        T.B2_2.d(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }

    /**
     * iconButton forwards to B2_2.d, the same target as SheetDialog, so the two behave alike.
     */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int mask) {
        T.B2_2.d(onClick, modifier, enabled, colors, content, composer, changed, mask);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int mask) {
        T.B2_2.e(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, mask);
    }

    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int mask) {
        T.B2_2.c(modifier, thickness, color, composer, changed, mask);
    }
}
