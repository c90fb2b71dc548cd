// Name the shrinker gave TimePickerState: the real state, seen as one.
package T

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

@OptIn(ExperimentalMaterial3Api::class)
class M3_2(@JvmField val real: TimePickerState) : TimePickerState by real, W.Real {
    override fun real(): Any = real
}
