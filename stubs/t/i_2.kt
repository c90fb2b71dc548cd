// Name the shrinker gave Arrangement (a Start, c Top, e Center, g spacedBy).
package t

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object i_2 {
    @JvmField val a: b_2 = Arrangements(Arrangement.Start)
    @JvmField val c: d_2 = Arrangements(Arrangement.Top)
    @JvmField val e: Arrangements = Arrangements(Arrangement.Center)

    @JvmStatic fun g(space: Float): Arrangements = Arrangements(Arrangement.spacedBy(space.dp))
}
