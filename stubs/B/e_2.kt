// Name the shrinker gave RoundedCornerShapeKt: a is CircleShape, a(dp) RoundedCornerShape(dp),
// a(percent) RoundedCornerShape(percent). An object, so the Kotlin files can name it too.
package B

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
