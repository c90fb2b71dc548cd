// Readable name of material3's DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled,
// colors, contentPadding): as T.t_2.b.
package material;

import androidx.compose.runtime.Composer;

public final class MenuItems {
    private MenuItems() {
    }

    public static void item(Object text, Object onClick, Object modifier, Object leadingIcon, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int mask) {
        T.t_2.b(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, composer, changed, mask);
    }
}
