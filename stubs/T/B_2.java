// Name the shrinker gave material3's AppBarKt: b() is TopAppBar(title, modifier, navigationIcon,
// actions, expandedHeight, windowInsets, colors; scrollBehavior dropped) with its defaults mask.
package T;

import androidx.compose.runtime.Composer;

public final class B_2 {
    private B_2() {
    }

    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int mask) {
        MaterialCompose.TopAppBarBridge(title, navigationIcon, (mask & 8) != 0 ? null : actions, composer, 0);
    }
}
