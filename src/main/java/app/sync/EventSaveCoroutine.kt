/*
 * Holds the fields of a new event and hands them, unchanged, to the view model's queueNewEvent
 * once the agenda list has been refreshed.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Reloads the agendas, then passes the event data on to queueNewEvent.
 */
internal class EventSaveCoroutine(
    private val viewModel: AgendaViewModel,
    private val date: LocalDate,
    private val time: LocalTime?,
    private val title: String,
    private val description: String,
    private val location: String,
    private val startTime: LocalDateTime?,
    private val endTime: LocalDateTime?,
    private val allDay: Boolean
) {
    suspend fun run() {
        val agendasState = viewModel.agendas
        // fetchAgendas runs on the IO dispatcher, and the result is assigned after withContext
        // returns, so the new list is stored before queueNewEvent is called.
        agendasState.value = withContext(Dispatchers.IO) { viewModel.fetchAgendas() }
        viewModel.queueNewEvent(date, time, title, description, location, startTime, endTime, allDay)
    }
}
