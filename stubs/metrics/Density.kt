// Another name of androidx.compose.ui.unit.Density: holds the real one; toDp(px) and toPx(dp) with
// Dp as a Float.
package metrics

import androidx.compose.ui.unit.dp

class Density(@JvmField val real: androidx.compose.ui.unit.Density) : W.Real {
    fun toDp(px: Int): Float = with(real) { px.toDp().value }

    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }

    override fun real(): Any = real
}
