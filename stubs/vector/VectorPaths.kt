// Another name of the vector path helpers (VectorKt): DEFAULT_FILL_TYPE is DefaultFillType as an Int.
package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object VectorPaths {
    @JvmField
    val DEFAULT_FILL_TYPE: Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0
}
