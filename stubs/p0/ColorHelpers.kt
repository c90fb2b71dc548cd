// Colour and shape helpers for p0.B_2 (Java cannot call the mangled ColorKt / RectHelper names).
@file:JvmName("ColorHelpers")

package p0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

fun luminance(color: Long): Float = Color(color.toULong()).luminance()

fun colorOf(argb: Int): Long = Color(argb).value.toLong()

fun androidRect(rect: IntRect): android.graphics.Rect = rect.toAndroidRect()

fun argb(color: Long): Int = Color(color.toULong()).toArgb()

fun black(): Long = Color.Black.value.toLong()

fun white(): Long = Color.White.value.toLong()

fun transparent(): Long = Color.Transparent.value.toLong()

fun unspecified(): Long = Color.Unspecified.value.toLong()

fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
