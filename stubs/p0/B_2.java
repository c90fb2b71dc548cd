// Name the shrinker gave ColorKt (merged with RectangleShape and RectHelper): a RectangleShape,
// c() Color(argb int), d() Color(argb long), p() luminance, s() IntRect.toAndroidRect.
package p0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.unit.IntRect;

public final class B_2 {
    public static final A_2 a = new A_2(RectangleShapeKt.getRectangleShape());

    private B_2() {
    }

    public static long c(int argb) {
        return ColorHelpers.colorOf(argb);
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    public static float p(long color) {
        return ColorHelpers.luminance(color);
    }

    public static android.graphics.Rect s(Object rect) {
        return ColorHelpers.androidRect((IntRect) W.Wrap.real(rect));
    }
}
