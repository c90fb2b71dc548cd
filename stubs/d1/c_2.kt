// Name the shrinker gave androidx.compose.ui.unit.Density: holds the real one; z(dp) is toPx.
package d1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class c_2(@JvmField val real: Density) : W.Real {
    fun z(dp: Float): Float = with(real) { dp.dp.toPx() }

    override fun real(): Any = real

    companion object {
        /** The project's name of a real density (or of this name). */
        @JvmStatic
        fun of(value: Any?): c_2? = when (value) {
            null -> null
            is c_2 -> value
            else -> c_2(value as Density)
        }
    }
}
