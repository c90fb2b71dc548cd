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
        MaterialCompose.DropdownMenuBridge(expanded, onDismissRequest,
                (mask & 4) != 0 ? null : modifier,
                (mask & 8) != 0 ? null : offset,
                (mask & 16) != 0 ? null : scrollState,
                (mask & 32) != 0 ? null : properties,
                (mask & 64) != 0 ? null : shape,
                (mask & 128) != 0 ? null : containerColor,
                (mask & 256) != 0 ? null : tonalElevation,
                (mask & 512) != 0 ? null : shadowElevation,
                null, content, composer, 0, 0);
    }

    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, boolean enabled, Object colors,
            Object contentPadding, Composer composer, int changed, int mask) {
        MaterialCompose.DropdownMenuItemBridge(text, onClick,
                (mask & 4) != 0 ? null : modifier,
                (mask & 8) != 0 ? null : leadingIcon,
                null,
                (mask & 32) != 0 ? null : enabled,
                (mask & 64) != 0 ? null : colors,
                (mask & 128) != 0 ? null : contentPadding,
                composer, 0);
    }
}
