// Name the shrinker gave SizeKt (a fillMaxWidth, b fillMaxHeight, c fillMaxSize; c height, k size,
// o width, i sizeIn).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import i0.r_2

object c_2 {
    @JvmField val a: r_2 = r_2(Modifier.fillMaxWidth())
    @JvmField val b: r_2 = r_2(Modifier.fillMaxHeight())
    @JvmField val c: r_2 = r_2(Modifier.fillMaxSize())

    @JvmStatic fun c(modifier: Any?, height: Float): r_2 = r_2(r_2.of(modifier).height(height.dp))
    @JvmStatic fun k(modifier: Any?, size: Float): r_2 = r_2(r_2.of(modifier).size(size.dp))
    @JvmStatic fun k(modifier: Any?, size: Int): r_2 = k(modifier, size.toFloat())
    @JvmStatic fun o(modifier: Any?, width: Float): r_2 = r_2(r_2.of(modifier).width(width.dp))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults mask (default: unspecified). */
    @JvmStatic fun i(modifier: Any?, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): r_2 =
        r_2(r_2.of(modifier).sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp, if (mask and 8 != 0) Dp.Unspecified else maxHeight.dp))
}
