package app.sync

import android.widget.Toast
import app.event2.Evenement
import app.event2.EventScope
import app.event2.Occurrence
import widgets.refresh.WidgetRefresher
import fr.telletia.agendamax.fond.SynchroJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Event deletion of AgendaViewModel.
 * kind=0 => fetch a new id for the event on the IO thread, then queue the updated copy
 * else   => delete on the IO thread, then cache removal + toast + refresh
 */
internal class EventDeleteCoroutine(
    private val kind: Int,
    private val viewModel: AgendaViewModel,
    private val event: Evenement,
    private val filter: EventScope,
    private val option: Occurrence
) {

    suspend fun run() {
        if (kind == 0) {
            // Detached delete path
            val detachedId = withContext(Dispatchers.IO) { viewModel.fetchNewEventId(event) }
            // The copy differs from event only in its id.
            viewModel.queueEventUpdate(event.copy(detachedId), option, filter)
        } else {
            val throwable = withContext(Dispatchers.IO) { viewModel.deleteEvent(event, option, filter) }
            // deleteEvent reports failure by returning a throwable rather than throwing it.
            if (throwable != null) {
                Toast.makeText(
                    viewModel.appContext(),
                    "Suppression impossible : ${throwable.message}",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Cached entries are removed only after a successful delete, so a failed delete
                // leaves the event in the cache.
                viewModel.eventsCache.removeAll { it.id == event.id }
                Toast.makeText(viewModel.appContext(), "Événement supprimé", Toast.LENGTH_SHORT).show()
                val appCtx = viewModel.appContext()
                WidgetRefresher.refreshWidgets(appCtx)
                // The snapshot job is started only for recurring events deleted with
                // EventScope.TOUTES.
                if (event.rrule != null && filter == EventScope.TOUTES) {
                    SynchroJob.fetchSnapshotJob(appCtx, true)
                }
            }
        }
    }
}
