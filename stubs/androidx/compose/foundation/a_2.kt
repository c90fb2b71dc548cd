// Name the shrinker gave ClickableKt and BackgroundKt: c() is clickable(enabled, onClickLabel, role,
// interactionSource, onClick) with its defaults mask (bit 0 enabled, 1 onClickLabel, 2 role, 3
// interactionSource), a() is background(color, shape).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import i0.r_2

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(modifier: Any?, enabled: Boolean, onClickLabel: Any?, onClick: Any?, mask: Int): r_2 =
        r_2(r_2.of(modifier).clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel as String?,
            role = null,
            onClick = onClick as () -> Unit,
        ))

    @JvmStatic fun a(modifier: Any?, color: Long, shape: Any?): r_2 =
        r_2(r_2.of(modifier).background(Color(color.toULong()), (W.Wrap.real(shape) as Shape?) ?: RectangleShape))
}
