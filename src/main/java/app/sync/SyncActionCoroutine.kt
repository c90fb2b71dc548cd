package app.sync

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Sync and account actions of AgendaViewModel.
 * kind selects the branch:
 *   0 => sync Microsoft agendas (IO work + microsoft state + toast)
 *   1 => sync Google agendas (IO work + google state + toast)
 *   2 => disconnect Google (disconnect + google state + re-enable Google agendas + toast)
 *   3 => disconnect Microsoft (disconnect + microsoft state + toast)
 *   4 => wait 300 ms, then invalidate the cache
 *   5 => register monitoring (registerInboxMonitoring + microsoft state + toast)
 *   6 => Google sync (IO work + google state + toast)
 *   else => Microsoft sync (IO work + microsoft state + toast)
 */
internal class SyncActionCoroutine(
    private val syncKind: Int,
    private val viewModel: AgendaViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the other files build it, to hand to launch. */
    constructor(viewModel: AgendaViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, syncKind: Int) : this(syncKind, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {
        // Any value other than 0–6, including negative ones, falls to the else branch and runs the
        // Microsoft event sync.
        when (syncKind) {
            0 -> {
                // Microsoft sync
                val msResult = withContext(Dispatchers.IO) { viewModel.fetchMicrosoftAgendas() }
                // This runs after withContext returns, back on the caller's dispatcher, so the
                // state is refreshed only once the IO work has finished.
                viewModel.refreshMicrosoftSyncState(false)
                // A non-null result from the fetch is shown as the message; null shows the fixed
                // success text.
                Toast.makeText(
                    viewModel.appContext(),
                    msResult ?: "Agendas Microsoft 365 synchronisés",
                    Toast.LENGTH_LONG
                ).show()
            }

            1 -> {
                // Google agendas fetch
                val googleResult = withContext(Dispatchers.IO) { viewModel.fetchGoogleAgendas() }
                viewModel.refreshGalviNexState(false)
                // Runs only when the fetch returned null, the same case that shows the success
                // text.
                if (googleResult == null) viewModel.disableGoogleAgendas()
                Toast.makeText(
                    viewModel.appContext(),
                    googleResult ?: "Agendas Google synchronisés",
                    Toast.LENGTH_LONG
                ).show()
            }

            2 -> {
                // Disconnect Google
                withContext(Dispatchers.IO) { viewModel.disconnectGoogleAccounts() }
                viewModel.refreshGalviNexState(false)
                // The list is read after the disconnect has finished. Only agendas with
                // accountType "com.google" that are not flagged disabled are passed to
                // setAgendaVisible.
                val googleAgendas = viewModel.agendas.value.filter {
                    it.accountType == "com.google" && !it.isDisabled
                }
                googleAgendas.forEach { viewModel.setAgendaVisible(it, true) }
                Toast.makeText(viewModel.appContext(), "Compte Google déconnecté", Toast.LENGTH_SHORT).show()
            }

            3 -> {
                // Disconnect Microsoft
                withContext(Dispatchers.IO) { viewModel.disconnectMicrosoftAccount() }
                viewModel.refreshMicrosoftSyncState(false)
                Toast.makeText(viewModel.appContext(), "Compte Microsoft déconnecté", Toast.LENGTH_SHORT).show()
            }

            4 -> {
                // Short delay before invalidating the cache
                delay(300L)
                viewModel.invalidateCache()
            }

            5 -> {
                // Register inbox monitoring
                val monitoringError = withContext(Dispatchers.IO) { viewModel.fetchMonitoringError() }
                viewModel.refreshMicrosoftSyncState(false)
                // A null monitoringError means registration succeeded; otherwise its message is
                // appended to the failure text.
                Toast.makeText(
                    viewModel.appContext(),
                    if (monitoringError == null) "Surveillance réenregistrée"
                    else "Surveillance non enregistrée : ${monitoringError.message}",
                    Toast.LENGTH_LONG
                ).show()
            }

            // Unlike kinds 0 and 1, this branch and the else branch call the event sync functions
            // and show a short toast.
            6 -> {
                // Google sync
                val googleResult2 = withContext(Dispatchers.IO) { viewModel.syncGoogleEvents() }
                viewModel.refreshGalviNexState(false)
                Toast.makeText(
                    viewModel.appContext(),
                    googleResult2 ?: "Synchronisé",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                // Microsoft sync
                val microsoftResult = withContext(Dispatchers.IO) { viewModel.syncMicrosoftEvents() }
                viewModel.refreshMicrosoftSyncState(false)
                Toast.makeText(
                    viewModel.appContext(),
                    microsoftResult ?: "Synchronisé",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
