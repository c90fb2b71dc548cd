package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads a state of AgendaViewModel on the IO thread and stores the result in it.
 */
internal class StateRefreshCoroutine(
    private val kind: Int,
    private val viewModel: AgendaViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the other files build it, to hand to launch. */
    constructor(viewModel: AgendaViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(kind, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    // kind 0: Microsoft sync state
    // kind 1: agendas state

    suspend fun run() {
        // Any kind other than 0 takes the agendas branch.
        if (kind == 0) {
            // Microsoft sync state
            val lastErrorState = viewModel.lastError
            // withContext returns the IO result, and it is stored in value back on the calling
            // dispatcher, not on IO.
            lastErrorState.value = withContext(Dispatchers.IO) { viewModel.fetchSyncState() }
            viewModel.refreshMicrosoftSyncState(false)
        } else {
            // Agendas
            val agendasState = viewModel.agendas
            agendasState.value = withContext(Dispatchers.IO) { viewModel.reloadAgendas() }
        }
    }
}
