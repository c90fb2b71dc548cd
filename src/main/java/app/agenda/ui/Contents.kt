// Contenus composables des lambdas de l'appli (sélecteurs de date et d'heure, barre de recherche,
// résultats), appelés depuis les classes du paquet avec le composeur.
@file:JvmName("Contents")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.agenda.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.agenda.ui.AgendaScreensKt
import app.event2.Occurrence
import app.sync.AgendaViewModel
import java.time.ZoneId

/**
 * Both helpers pass one of the cached content objects of AgendaScreensKt to W.lambda to fill a
 * composable slot. The cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
private fun content(block: Any?): @Composable () -> Unit = W.lambda(block)

/**
 * The same as content, but typed for a LazyColumn item slot with a LazyItemScope receiver.
 */
@Suppress("UNCHECKED_CAST")
private fun itemContent(block: Any?): @Composable LazyItemScope.() -> Unit = W.lambda(block)

/**
 * The state arrives untyped. The object W.Wrap.real returns must be a DatePickerState (a
 * TimePickerState below), or the cast throws. The confirm buttons of AgendaScreensLambda unwrap
 * and read these same state objects.
 */
@Composable
fun DatePickerContent(state: Any?) {
    DatePicker(state = W.Wrap.real(state) as DatePickerState)
}

@Composable
fun TimePickerContent(state: Any?) {
    TimePicker(state = W.Wrap.real(state) as TimePickerState)
}

/** Barre du haut de la recherche : champ (focalisé par focus) et retour, qui ferme la recherche. */
@Composable
fun SearchBar(focus: Any?, query: MutableState<Any?>, model: AgendaViewModel) {
    // Each edit is written straight into query, so whatever observes that state sees every
    // keystroke. query must hold a String, or the cast throws.
    TopAppBar(
        title = {
            TextField(
                value = query.value as String,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth().focusRequester(W.Wrap.real(focus) as FocusRequester),
                placeholder = content(AgendaScreensKt.contentCache62),
                singleLine = true,
            )
        },
        navigationIcon = { IconButton(onClick = { model.undoLastAction() }, content = content(AgendaScreensKt.contentCache63)) },
    )
}

/**
 * Résultats de la recherche : l'aide tant que rien n'est cherché, « Aucun événement trouvé » pour une
 * liste vide, sinon les occurrences, chacune ouvrant sa fiche.
 */
@Composable
fun SearchResults(padding: Any?, model: AgendaViewModel, results: MutableState<Any?>) {
    // Null means no search has run yet, and an empty list means a search found nothing. The three
    // branches below depend on that difference.
    val found = results.value as List<*>?
    val modifier = Modifier.fillMaxSize().padding(W.Wrap.real(padding) as PaddingValues)
    LazyColumn(modifier) {
        when {
            found == null -> item(content = itemContent(AgendaScreensKt.contentCache57))
            found.isEmpty() -> item(content = itemContent(AgendaScreensKt.contentCache49))
            else -> items(found) { occurrence ->
                occurrence as Occurrence
                // Each row is dated by its start day in the device's current zone, the same zone
                // EventDetailCard uses for its date lines.
                val jour = occurrence.startDay(ZoneId.systemDefault())
                // OccurrenceRow takes the composer as a W.t_2, so currentComposer is wrapped, and
                // flags 0 are passed. A tap opens the occurrence through selectEvent, as
                // EventClickAction does for day lists.
                AgendaScreensKt.OccurrenceRow(occurrence, jour, C3.a_2 { model.selectEvent(occurrence); p3.o_2.a },
                    W.t_2.of(currentComposer), 0)
            }
        }
    }
}
