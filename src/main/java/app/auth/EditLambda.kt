package app.auth

import androidx.compose.ui.geometry.Offset
import app.sync.AgendaViewModel
import java.time.LocalDate
import java.time.LocalTime

/**
 * Tap on an empty slot of a day column (kind 1): a new event starts on that day at the tapped time,
 * taken down to the quarter of an hour (the column is hourPx pixels per hour from midnight).
 */
class EditLambda(
    @JvmField val hourPx: Float,
    @JvmField val model: AgendaViewModel,
    @JvmField val date: LocalDate,
    @JvmField val kind: Int,
) : C3.c_2 {
    override fun f(p1: Any?): Any? {
        val y = (p1 as Offset).y
        // For example, with 48 px per hour a tap at y = 500 gives 625 minutes, taken down to 615 (10:15).
        val minutes = ((y / hourPx) * 60).toInt().coerceIn(0, 24 * 60 - 1) / 15 * 15
        model.queueNewEvent(date, LocalTime.of(minutes / 60, minutes % 60), "", "", "", null, null, false)
        return p3.o_2.a
    }
}
