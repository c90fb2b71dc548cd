package app.agenda.ui

import app.sync.AgendaViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Producteur de rememberOccurrences : charge les occurrences de [from, to[ par le modèle (cache de la
 * version des données, requête sur le fil d'entrée-sortie) et les range dans l'état produit.
 */
class LoadOccurrencesTask(
    private val model: AgendaViewModel,
    private val from: Long,
    private val to: Long,
    @Suppress("UNUSED_PARAMETER") continuation: t3.c_2?,
) : C3.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val state = p1 as W.r0_2
        val body: suspend () -> Unit = { state.value = model.loadEventsInRange(from, to) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
