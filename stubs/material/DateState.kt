// Readable name of DatePickerState: holds the real state and is one (T.q1_2 is this too).
package material

import androidx.compose.material3.DatePickerState

open class DateState(@JvmField val real: DatePickerState) : DatePickerState by real, W.Real {
    override fun real(): Any = real
}
