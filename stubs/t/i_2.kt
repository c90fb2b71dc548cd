// Name the shrinker gave Arrangement (a Start, c Top, e Center, g spacedBy).
@file:JvmName("i_2")

package t

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

@JvmField val a: b_2 = Arrangements(Arrangement.Start)
@JvmField val c: d_2 = Arrangements(Arrangement.Top)
@JvmField val e: Arrangements = Arrangements(Arrangement.Center)

fun g(space: Float): Arrangements = Arrangements(Arrangement.spacedBy(space.dp))
