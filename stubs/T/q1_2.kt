// Name the shrinker gave DatePickerStateImpl: constructor in its order (selected, displayed month,
// year range, display mode, selectable dates, locale); c is its selectableDates state.
package T

import java.util.Locale

class q1_2(
    selected: Long?, displayed: Long?, yearRange: Any?, displayMode: Int, selectableDates: Any?, locale: Locale,
) : material.DateState(datePickerState(locale, selected, displayed, yearRange, displayMode, selectableDates)) {
    @JvmField val c = SelectableDatesSlot(real)
}
