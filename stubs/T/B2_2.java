// Name the shrinker gave several material3 functions merged into one class (mask bits = parameter
// index in the material3 function): a AlertDialog (icon dropped), b Button, c HorizontalDivider,
// d IconButton, e OutlinedButton, f TextButton (interactionSource, and where missing contentPadding
// or border, dropped), g defaultLocale (the date picker's locale).
package T;

import androidx.compose.material3.CalendarLocale_androidKt;
import androidx.compose.runtime.Composer;

import java.util.Locale;

public final class B2_2 {
    private B2_2() {
    }

    private static boolean dflt(int mask, int index) {
        return (mask & (1 << index)) != 0;
    }

    /**
     * modifier, shape, the four colours, tonalElevation and properties are ignored here, while
     * material3's AlertDialog applies them.
     */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, Composer composer, int changed, int mask) {
        MaterialCompose.AlertDialogBridge(onDismissRequest, confirmButton, dflt(mask, 3) ? null : dismissButton,
                dflt(mask, 5) ? null : title, dflt(mask, 6) ? null : text, composer, 0);
    }

    private static void button(int kind, Object onClick, Object modifier, boolean enabled, Object content, Composer composer,
            int mask) {
        MaterialCompose.ButtonBridge(kind, onClick, dflt(mask, 1) ? null : modifier, dflt(mask, 2) ? null : enabled, content,
                composer, 0);
    }

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int mask) {
        button(0, onClick, modifier, enabled, content, composer, mask);
    }

    /**
     * thickness is ignored here, so the divider keeps material3's default thickness whatever is
     * passed.
     */
    public static void c(Object modifier, float thickness, long color, Composer composer, int changed, int mask) {
        MaterialCompose.DividerBridge(dflt(mask, 0) ? null : modifier, dflt(mask, 2) ? null : color, composer, 0);
    }

    /**
     * modifier, enabled and colors are ignored here, so a disabled IconButton still takes clicks,
     * unlike material3's, which ignores them when disabled.
     */
    public static void d(Object onClick, Object modifier, boolean enabled, Object colors, Object content, Composer composer,
            int changed, int mask) {
        MaterialCompose.IconButtonBridge(onClick, content, composer, 0);
    }

    public static void e(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int mask) {
        button(1, onClick, modifier, enabled, content, composer, mask);
    }

    public static void f(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int mask) {
        button(2, onClick, modifier, enabled, content, composer, mask);
    }

    public static Locale g(Composer composer) {
        return CalendarLocale_androidKt.defaultLocale(composer, 0);
    }
}
