// Name the shrinker gave SolidColor (a Brush): holds the real brush of a packed colour.
package p0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class G_2(color: Long) : W.Real {
    @JvmField val real = SolidColor(Color(color.toULong()))

    override fun real(): Any = real
}
