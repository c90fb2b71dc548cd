// Name the shrinker gave ColorKt: d() is Color(argb) as a packed colour.
package p0;

import androidx.compose.ui.graphics.ColorKt;

public final class B_2 {
    private B_2() {
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
