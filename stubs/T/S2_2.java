// Name the shrinker gave material3's SurfaceKt: a() is Surface(modifier, shape, color, contentColor,
// tonalElevation, shadowElevation, content; border dropped) with its defaults mask.
package T;

import androidx.compose.runtime.Composer;

public final class S2_2 {
    private S2_2() {
    }

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int mask) {
        MaterialCompose.SurfaceBridge(modifier, (mask & 4) != 0 ? null : color, content, composer, 0);
    }
}
