// Name the shrinker gave material3's AppBarKt: b() is TopAppBar(title, modifier, navigationIcon,
// actions, expandedHeight, windowInsets, colors; scrollBehavior dropped) with its defaults mask.
package T;

import androidx.compose.runtime.Composer;

public final class B_2 {
    private B_2() {
    }

    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int mask) {
        MaterialCompose.TopAppBarBridge(title,
                (mask & 2) != 0 ? null : modifier,
                (mask & 4) != 0 ? null : navigationIcon,
                (mask & 8) != 0 ? null : actions,
                (mask & 16) != 0 ? null : expandedHeight,
                (mask & 32) != 0 ? null : windowInsets,
                (mask & 64) != 0 ? null : colors,
                null, composer, 0);
    }
}
