// Name the shrinker gave Color.Companion: b Black, c White (packed colours).
@file:JvmName("o_2")

package p0

import androidx.compose.ui.graphics.Color

@JvmField val b: Long = Color.Black.value.toLong()
@JvmField val c: Long = Color.White.value.toLong()
