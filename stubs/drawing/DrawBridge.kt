// DrawScope members with inline-class parameters, for drawing.DrawScope (sizes and offsets are
// packed as two float bits, x high).
@file:JvmName("DrawBridge")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

private fun offset(v: Long) = Offset(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))

fun size(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

fun line(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) {
    scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth)
}
