// material3's Text for T.k3_2 and its twins: null means the material3 default.
@file:JvmName("TextCompose")

package T

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import i0.r_2

/** A packed TextUnit (sp or em, or unspecified). */
fun textUnit(packed: Long?): TextUnit {
    if (packed == null) return TextUnit.Unspecified
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> value.sp
        0x2_0000_0000L -> value.em
        else -> TextUnit.Unspecified
    }
}

fun textOverflow(value: Int?): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

@Composable
fun MaterialText(
    text: String, modifier: Any?, color: Long?, fontSize: Long?, fontWeight: Any?, textDecoration: Any?, textAlign: Any?,
    lineHeight: Long?, overflow: Int?, maxLines: Int?, style: Any?,
) {
    // letterSpacing, softWrap and minLines are not passed here, so material3's defaults always
    // apply, whatever the caller gave for them.
    androidx.compose.material3.Text(
        text = text,
        modifier = r_2.of(modifier),
        color = if (color != null) Color(color.toULong()) else Color.Unspecified,
        fontSize = textUnit(fontSize),
        fontWeight = W.Wrap.real(fontWeight) as FontWeight?,
        textDecoration = W.Wrap.real(textDecoration) as TextDecoration?,
        textAlign = W.Wrap.real(textAlign) as TextAlign?,
        lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow),
        maxLines = maxLines ?: Int.MAX_VALUE,
        style = (W.Wrap.real(style) as TextStyle?) ?: LocalTextStyle.current,
    )
}
