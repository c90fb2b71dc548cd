// Name the shrinker gave material3's AndroidMenu: a() is DropdownMenu(expanded, onDismissRequest,
// modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation,
// content; border dropped), b() is DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled,
// colors, contentPadding; trailingIcon and interactionSource dropped), with their defaults masks.
package T;

import androidx.compose.runtime.Composer;

public final class t_2 {
    private t_2() {
    }

    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object content,
            Composer composer, int changed, int mask) {
        MaterialCompose.DropdownMenuBridge(expanded, onDismissRequest, content, composer, 0);
    }

    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int mask) {
        MaterialCompose.DropdownMenuItemBridge(text, onClick, (mask & 8) != 0 ? null : leadingIcon, composer, 0);
    }
}
