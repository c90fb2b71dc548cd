// Name the shrinker gave SizeKt (a fillMaxWidth, b fillMaxHeight, c fillMaxSize; c height, k size,
// o width).
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import i0.r_2

@JvmField val a: r_2 = r_2(Modifier.fillMaxWidth())
@JvmField val b: r_2 = r_2(Modifier.fillMaxHeight())
@JvmField val c: r_2 = r_2(Modifier.fillMaxSize())

fun c(modifier: Any?, height: Float): r_2 = r_2(r_2.of(modifier).height(height.dp))
fun k(modifier: Any?, size: Float): r_2 = r_2(r_2.of(modifier).size(size.dp))
fun o(modifier: Any?, width: Float): r_2 = r_2(r_2.of(modifier).width(width.dp))
