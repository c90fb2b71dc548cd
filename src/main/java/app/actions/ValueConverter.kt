/*
 * Converts one argument into another value, with the conversion chosen by kind. One group turns an
 * editing buffer's cursor into a delete command around it. Another rebuilds text, link, unit and
 * transform values from the list forms that saved-state restorers produce. The rest convert
 * between packed Long offsets and float vectors, mark semantics receivers, expand link annotations
 * into extra style ranges, or list the process-text activities that can be shown. Several kinds
 * only check the argument's type and return Unit.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import animation.Vector2
import commands.CursorCommand
import commands.DeleteSurroundingCommand
import commands.TextCommand
import coroutinecontext.ContextElement
import editing.EditingBufferState
import editing.OffsetVectors
import editing.PackedValue
import geometry.PackedOffset
import gestures.ScrollOrientation
import jobs.JobElement
import keyboard.KeyboardValue
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import style.BaselineShiftValue
import style.DecorationValue
import style.GeometricTransform
import style.IndentValue
import text.AnnotatedRange
import text.AnnotationValue
import text.LinkItem
import text.LinkStyles
import text.PlainAnnotationValue
import text.StyledText
import text.TextEntry
import text.TextInterval
import text.TextSavers
import text.TextSpanStyle
import textfield.ScrollerPosition
import textfield.TextOffsets
import units.PackedUnit
import kotlin.random.Random

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class ValueConverter(val kind: Int) : (Any?) -> Any? {
    /**
     * A wrong argument type for the kind throws ClassCastException; any kind above 28, or a
     * negative one, builds a baseline shift from a Float.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as SemanticsReceiver).set(SemanticsKeys.primaryMarker, Unit)
                return Unit
            }
            1 -> {
                // Only the type is checked; the entry itself is not used.
                p1 as TextEntry
                return Unit
            }
            2 -> return p1 as Long
            3 -> {
                p1 as TextCommand
                return Unit
            }
            4 -> {
                val state = p1 as EditingBufferState
                val text = state.annotatedText.text
                // The cursor is taken from the low 32 bits of the packed selection.
                val end = (state.selection and 0xffffffffL).toInt()
                // Start of the character before the cursor, preferring emoji boundaries when available
                val previousOffset = if (end > 0) {
                    val emojiLookup = TextOffsets.emojiLookupOrNull()
                    if (emojiLookup == null) {
                        if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        // The emoji lookup is asked about the character just before the cursor; a
                        // negative result falls back to stepping back one code point.
                        val emojiStart = emojiLookup.emojiStart(text, end - 1)
                        if (emojiStart < 0) {
                            if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        } else {
                            emojiStart
                        }
                    }
                } else {
                    -1
                }
                // Deletes that many chars before the cursor. With text "ab" and the cursor at 2,
                // the previous offset is 1, giving DeleteSurroundingCommand(1, 0); a cursor at 0
                // yields null.
                return if (previousOffset != -1) {
                    DeleteSurroundingCommand((state.selection and 0xffffffffL).toInt() - previousOffset, 0)
                } else {
                    null
                }
            }
            5 -> {
                val state = p1 as EditingBufferState
                val nextOffset = TextOffsets.nextCharOffset(
                    state.annotatedText.text,
                    (state.selection and 0xffffffffL).toInt()
                )
                // -1 means there is no next character, and no command is made; otherwise the span
                // from the cursor to the next offset is deleted after it.
                return if (nextOffset != -1) {
                    DeleteSurroundingCommand(0, nextOffset - (state.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            6 -> {
                val state = p1 as EditingBufferState
                // A null word offset means there is nothing before the cursor to delete, so the
                // result is null.
                val offset = state.previousWordOffset()
                return if (offset != null) {
                    DeleteSurroundingCommand((state.selection and 0xffffffffL).toInt() - offset.toInt(), 0)
                } else {
                    null
                }
            }
            7 -> {
                val state = p1 as EditingBufferState
                // Deletes forward from the cursor to the next word offset.
                val offset = state.nextWordOffset()
                return if (offset != null) {
                    DeleteSurroundingCommand(0, offset.toInt() - (state.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            8 -> {
                val state = p1 as EditingBufferState
                // Same as kind 6, but back to the start of the previous paragraph.
                val offset = state.previousParagraphOffset()
                return if (offset != null) {
                    DeleteSurroundingCommand((state.selection and 0xffffffffL).toInt() - offset.toInt(), 0)
                } else {
                    null
                }
            }
            9 -> {
                val state = p1 as EditingBufferState
                // Same as kind 7, but forward to the next paragraph offset.
                val offset = state.nextParagraphOffset()
                return if (offset != null) {
                    DeleteSurroundingCommand(0, offset.toInt() - (state.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            10 -> {
                val list = p1 as List<*>
                // Expects [initial Float, vertical Boolean]; true selects vertical scrolling.
                val orientation =
                    if (list[1] as Boolean) ScrollOrientation.Vertical else ScrollOrientation.Horizontal
                val initial = list[0] as Float
                return ScrollerPosition(orientation, initial)
            }
            11 -> {
                val range = p1 as AnnotatedRange
                val item = range.item
                // A link with any of its four state styles gains a second range over the same
                // span. That range carries the link's base style, or a default span style when
                // only a focused, hovered or pressed style is set; the result has one or two
                // ranges.
                if (item is LinkItem) {
                    val styles = item.styles()
                    if (styles != null && (styles.style != null
                                || styles.focusedStyle != null
                                || styles.hoveredStyle != null
                                || styles.pressedStyle != null)
                    ) {
                        val linkStyles = (range.item as LinkItem).styles()
                        val style = linkStyles?.style ?: TextSpanStyle()
                        return listOf(range, AnnotatedRange(range.start, range.end, style))
                    }
                }
                return listOf(range)
            }
            12 -> {
                (p1 as SemanticsReceiver).set(SemanticsKeys.secondaryMarker, Unit)
                return Unit
            }
            13 -> {
                val context = p1 as Context
                // Lists activities that accept ACTION_PROCESS_TEXT for text/plain.
                val resolveInfos = context.packageManager.queryIntentActivities(
                    Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"),
                    0
                )
                val result = ArrayList<ResolveInfo>(resolveInfos.size)
                for (index in 0 until resolveInfos.size) {
                    val info = resolveInfos[index]
                    // Activities of other apps must be exported and their permission granted
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue
                        }
                    }
                    // Activities of this app are kept without checking export or permission.
                    result.add(info)
                }
                return result
            }
            14 -> {
                // Random value in [65536, Int.MAX_VALUE]
                return Random.nextInt(2147418112) + 65536
            }
            15 -> {
                p1 as List<*>
                return Unit
            }
            16 -> {
                // Type check only; the command is not used.
                p1 as CursorCommand
                return Unit
            }
            17 -> {
                val offset = p1 as PackedOffset
                val packed = offset.packedValue
                // Unspecified offsets map to the default vector
                val vector = if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // x comes from the high 32 bits and y from the low 32, each read as float
                    // bits.
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((offset.packedValue and 0xffffffffL).toInt())
                    Vector2(x, y)
                } else {
                    OffsetVectors.unspecified
                }
                return vector
            }
            18 -> {
                val vector = p1 as Vector2
                // The inverse of kind 17: v1's bits go high and v2's go low. The low mask stops
                // sign extension, so -1.0f in v2 (bits BF800000) does not fill the high half with
                // ones.
                val packed = (vector.v1.toRawBits().toLong() shl 32) or
                        (vector.v2.toRawBits().toLong() and 0xffffffffL)
                return PackedOffset(packed)
            }
            19 -> return PackedValue(p1 as Long)
            20 -> {
                val element = p1 as ContextElement
                // Any element other than a job element yields null.
                return element as? JobElement
            }
            // True for every annotation except plain ones.
            21 -> return (p1 as AnnotationValue) !is PlainAnnotationValue
            22 -> {
                val interval = p1 as TextInterval
                // Prints a half-open interval; start 2 and end 5 give "[2, 5)".
                return "[" + interval.start + ", " + interval.end + ")"
            }
            23 -> {
                val list = p1 as List<*>
                val first = list[0]
                // Expects [style, focused, hovered, pressed]; an entry of false or null restores
                // to no style, and any other entry goes through the span style saver.
                val restore = TextSavers.spanStyleSaver.restore as (Any?) -> Any?
                val style = if (first == false || first == null) null else restore(first) as TextSpanStyle
                val second = list[1]
                val focusedStyle = if (second == false || second == null) null else restore(second) as TextSpanStyle
                val third = list[2]
                val hoveredStyle = if (third == false || third == null) null else restore(third) as TextSpanStyle
                val fourth = list[3]
                val pressedStyle = if (fourth == false || fourth == null) null else restore(fourth) as TextSpanStyle
                return LinkStyles(style, focusedStyle, hoveredStyle, pressedStyle)
            }
            24 -> {
                val list = p1 as List<*>
                val second = list[1]
                val restore = TextSavers.annotationListSaver.restore as (Any?) -> Any?
                val annotations =
                    if (second == false || second == null) null else restore(second) as List<AnnotatedRange>
                val text = list[0] as String?
                return StyledText(annotations, text!!)
            }
            25 -> return DecorationValue(p1 as Int)
            26 -> {
                val list = p1 as List<*>
                // Accepts any Number, so Int and Double entries both become Float.
                val first = (list[0] as Number).toFloat()
                val second = (list[1] as Number).toFloat()
                return GeometricTransform(first, second)
            }
            27 -> {
                val list = p1 as List<*>
                val first = list[0]
                val restore = TextSavers.textUnitSaver.restoreFunction
                // Both entries must be present; a null one throws at the !! before the indent is
                // built.
                val firstUnit = if (first != null) restore(first) as PackedUnit else null
                val firstValue = firstUnit!!.packedValue
                val second = list[1]
                val secondUnit = if (second != null) restore(second) as PackedUnit else null
                val secondValue = secondUnit!!.packedValue
                return IndentValue(firstValue, secondValue)
            }
            // Wraps the Int as a keyboard value without checking its range.
            28 -> return KeyboardValue(p1 as Int)
            else -> return BaselineShiftValue(p1 as Float)
        }
    }
}
