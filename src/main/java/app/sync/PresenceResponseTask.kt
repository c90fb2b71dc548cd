package app.sync

import app.event2.Evenement
import app.event2.EventScope
import calendar.CalendarWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Envoie la réponse à une invitation (statut du participant : 1 acceptée, 2 refusée, 4 peut-être),
 * pour tout l'événement ou pour cette date seulement, puis fait relire les vues et synchroniser le compte.
 */
class PresenceResponseTask(
    private val statut: Int,
    private val model: AgendaViewModel,
    private val event: Evenement,
    @Suppress("UNUSED_PARAMETER") continuation: t3.c_2?,
    private val toutLEvenement: Boolean,
) : C3.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = {
            val portee = if (toutLEvenement) EventScope.TOUTES else EventScope.CETTE_DATE
            val erreur = withContext(Dispatchers.IO) {
                runCatching { CalendarWriter.respond(model.appContext(), event, statut, portee) }.exceptionOrNull()
            }
            if (erreur != null) model.lastError.value = "Réponse non enregistrée : " + (erreur.message ?: erreur.toString())
            model.invalidateCache()
            sync.SyncTrigger.trigger(model.appContext())
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
