// Name the shrinker gave material3's IconKt: b() is Icon(imageVector, contentDescription, modifier,
// tint) with its defaults mask.
package T;

import androidx.compose.runtime.Composer;

public final class T1_2 {
    private T1_2() {
    }

    public static void b(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        MaterialCompose.IconBridge(imageVector, contentDescription, (mask & 4) != 0 ? null : modifier,
                (mask & 8) != 0 ? null : tint, composer, 0);
    }
}
