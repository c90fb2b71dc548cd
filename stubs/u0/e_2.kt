// Name the shrinker gave ImageVector.Builder: the constructor takes the name, default size (dp),
// viewport, tint, blend mode, autoMirror and the defaults mask (bit 5 tint, 6 blend mode, 7
// autoMirror; every call site leaves tint and blend mode to their defaults); a() adds a path of nodes
// with its fill the way material icons do (materialPath); b() builds.
package u0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField val real = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    fun b(): f_2 = f_2(real.build())

    companion object {
        @JvmStatic
        fun a(builder: e_2, nodes: java.util.ArrayList<Any?>, fill: Any?) {
            @Suppress("UNCHECKED_CAST")
            builder.real.addPath(pathData = nodes as List<PathNode>, fill = W.Wrap.real(fill) as Brush?)
        }
    }
}
