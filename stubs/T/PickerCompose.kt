// Date and time picker states for T.q1_2 / T.M3_2 / material.DateState (their constructors take an
// inline DisplayMode Java cannot name).
@file:JvmName("PickerCompose")
@file:OptIn(ExperimentalMaterial3Api::class)

package T

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TimePickerState
import java.util.Locale

/** A kotlin IntRange of any of the files' range names. */
fun intRange(range: Any?): IntRange = when (val r = W.Wrap.real(range)) {
    is IntRange -> r
    is ranges.IntRange -> IntRange(r.first, r.last)
    else -> throw IllegalArgumentException("not a range: $range")
}

/** DatePickerState with displayMode 0 (picker) or 1 (input). */
fun datePickerState(
    locale: Locale, selected: Long?, displayed: Long?, yearRange: Any?, displayMode: Int, selectableDates: Any?,
): DatePickerState = DatePickerState(
    locale = locale,
    initialSelectedDateMillis = selected,
    initialDisplayedMonthMillis = displayed,
    yearRange = intRange(yearRange),
    initialDisplayMode = if (displayMode == 1) DisplayMode.Input else DisplayMode.Picker,
    selectableDates = W.Wrap.real(selectableDates) as SelectableDates,
)

fun displayModeOf(state: DatePickerState): Int = if (state.displayMode == DisplayMode.Input) 1 else 0
