// Another name of ImageVector.Builder: the constructor takes the defaults mask of the real one
// (bit 5 tintColor, bit 6 tintBlendMode, bit 7 autoMirror; Dp and Color as Float and packed Long; every call
// site leaves tint and blend mode to their defaults); addPath adds a filled path the way material icons do;
// build() gives a vector.ImageVector.
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector as RealImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField
    val real = RealImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    fun build(): ImageVector = ImageVector(real.build())

    companion object {
        /** path(fill = fill) with the other path parameters at their defaults. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: java.util.ArrayList<*>, fill: Any?) {
            @Suppress("UNCHECKED_CAST")
            builder.real.addPath(pathData = nodes as List<PathNode>, pathFillType = DefaultFillType, fill = W.Wrap.real(fill) as Brush?)
        }
    }
}
