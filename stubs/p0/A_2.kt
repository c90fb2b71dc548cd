// Name the shrinker gave Shape (RectangleShape and the like): holds the real shape and is one.
package p0

import androidx.compose.ui.graphics.Shape

open class A_2(@JvmField val real: Shape) : Shape by real, W.Real {
    override fun real(): Any = real
}
