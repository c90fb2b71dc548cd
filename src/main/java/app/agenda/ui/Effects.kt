// Corps suspendus des effets de l'appli (focus, défilement, pages des vues), lancés par les classes
// d'effets avec la continuation que LaunchedEffect leur passe.
@file:JvmName("Effects")

package app.agenda.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import app.sync.AgendaViewModel
import app.sync.DateSkip
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
private fun run(completion: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** Donne le focus au champ (recherche). */
fun focus(requester: Any?, completion: Any?): Any? = run(completion) {
    (W.Wrap.real(requester) as FocusRequester).requestFocus()
}

/** Garde la position de défilement des grilles dans le modèle, pour la retrouver au retour. */
fun saveScroll(scrollState: Any?, model: AgendaViewModel, completion: Any?): Any? = run(completion) {
    val state = W.Wrap.real(scrollState) as ScrollState
    snapshotFlow { state.value }.collect { model.weekScroll = it }
}

/** Mois : à chaque demande de retour, va à la page du mois de la date demandée. */
fun monthJump(anchor: YearMonth, model: AgendaViewModel, pagerState: Any?, completion: Any?): Any? = run(completion) {
    val date = (model.jumpRequest.value as DateSkip).date
    val page = 1200 + ChronoUnit.MONTHS.between(anchor, YearMonth.from(date)).toInt()
    (W.Wrap.real(pagerState) as PagerState).scrollToPage(page)
}

/** Mois : la page affichée devient le mois de la date choisie (le 1er, sauf si elle y est déjà). */
fun monthPage(pagerState: Any?, monthForPage: C3.c_2, model: AgendaViewModel, completion: Any?): Any? = run(completion) {
    val state = W.Wrap.real(pagerState) as PagerState
    snapshotFlow { state.currentPage }.collect { page ->
        val month = monthForPage.f(page) as YearMonth
        if (YearMonth.from(model.selectedDate.value as LocalDate) != month) model.setSelectedDate(month.atDay(1))
    }
}

/** Semaine, 3 jours, jour : la page affichée est passée au collecteur (date choisie gardée visible). */
fun weekPage(pagerState: Any?, collector: Any?, completion: Any?): Any? = run(completion) {
    val state = W.Wrap.real(pagerState) as PagerState
    @Suppress("UNCHECKED_CAST")
    snapshotFlow { state.currentPage }.collect(collector as FlowCollector<Int>)
}
