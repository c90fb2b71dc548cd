// Name the shrinker gave PaddingKt and OffsetKt (masks as in the originals' $default: bit 0 is the
// first value parameter; f is height(IntrinsicSize.Min)).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import i0.r_2

object b_2 {
    /** padding(start, top, end, bottom). */
    @JvmStatic fun m(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float): r_2 =
        r_2(r_2.of(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding(start, top, end, bottom) with defaults mask. */
    @JvmStatic fun n(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): r_2 =
        m(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)

    /** padding(horizontal, vertical). */
    @JvmStatic fun k(modifier: Any?, horizontal: Float, vertical: Float): r_2 =
        r_2(r_2.of(modifier).padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical) with defaults mask. */
    @JvmStatic fun l(modifier: Any?, horizontal: Float, vertical: Float, mask: Int): r_2 =
        k(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** padding(all). */
    @JvmStatic fun j(modifier: Any?, all: Float): r_2 = r_2(r_2.of(modifier).padding(all.dp))

    /** padding(paddingValues). */
    @JvmStatic fun i(modifier: Any?, padding: Any?): r_2 = r_2(r_2.of(modifier).padding(W.Wrap.real(padding) as PaddingValues))

    /** Modifier.offset(x, y). */
    @JvmStatic fun h(x: Float, y: Float): r_2 = r_2(Modifier.offset(x.dp, y.dp))

    /** Modifier.height(IntrinsicSize.Min). */
    @JvmStatic fun f(modifier: Any?): r_2 = r_2(r_2.of(modifier).height(IntrinsicSize.Min))
}
