package app.sync

import app.coroutines2.finishGoogleSignIn as finGoogle
import app.coroutines2.handleMicrosoftRedirect as redirectionMicrosoft
import sync.SyncTrigger
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarUtils
import app.core.Wrapper
import app.event2.AccountInfo
import app.event2.CalendarRepository
import app.event2.EventScope
import app.event2.Evenement
import app.event2.Occurrence
import app.event2.Saisie
import app.galvinex.GoogleAuth
import app.galvinex.GoogleCalendarSync
import app.microsoft.AccountHelper
import app.microsoft.MicrosoftCalendarSync
import app.microsoft.MicrosoftTokens
import app.microsoft.RelaySync
import calendar.CalendarSource
import calendar.CalendarWriter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * L'état de l'application et ses actions : jour et vue choisis, agendas, états des comptes, éléments
 * affichés par-dessus l'agenda (fiche, formulaire, réglages).
 */
class AgendaViewModel(application: Application) : AndroidViewModel(application) {
    private val app: Application = application

    /** Vrai une fois le premier chargement fait. */
    @JvmField val ready: W.k0_2 = W.StateBox(false)
    @JvmField val selectedDate: W.k0_2 = W.StateBox(LocalDate.now())
    @JvmField val currentView: W.k0_2 = W.StateBox(CalendarView.PLANNING)
    /** Change à chaque demande de retour à la date choisie (liste, mois). */
    @JvmField val jumpRequest: W.k0_2 = W.StateBox(DateSkip(LocalDate.now(), 0))
    /** Tous les agendas du fournisseur (tiroir, sections des comptes). */
    @JvmField val calendars: W.k0_2 = W.StateBox(emptyList<AccountInfo>())
    /** Les mêmes agendas, pour les réglages et la saisie. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val agendas: MutableState<List<AccountInfo>> = calendars as MutableState<List<AccountInfo>>
    @JvmField val googleState: W.k0_2 = W.StateBox(null)
    @JvmField val microsoftState: W.k0_2 = W.StateBox(null)
    @Suppress("UNCHECKED_CAST")
    @JvmField val lastError: MutableState<String?> = W.StateBox(null) as MutableState<String?>
    /** Augmente à chaque changement des données : les vues rechargent. */
    @JvmField val dataVersion: W.h0_2 = W.h0_2(0)
    @JvmField val occurrenceCache: MutableMap<String, List<Occurrence>> = ConcurrentHashMap()
    @JvmField val eventsCache: MutableList<Evenement> = mutableListOf()
    @JvmField val pendingActions: SnapshotStateList<PendingAction> = mutableStateListOf()
    @JvmField val settings: Wrapper = Wrapper(application)
    /** Défilement de la grille horaire (pixels), gardé d'une semaine à l'autre. */
    @JvmField var weekScroll: Int = -1

    init {
        refreshAll()
    }

    fun appContext(): Application = app

    // Date et vue.

    fun setSelectedDate(date: LocalDate) {
        selectedDate.value = date
    }

    /** Va au jour donné et demande aux vues d'y revenir. */
    fun selectDate(date: LocalDate) {
        selectedDate.value = date
        jumpRequest.value = DateSkip(date, (jumpRequest.value as DateSkip).n + 1)
    }

    fun setView(view: CalendarView) {
        currentView.value = view
    }

    // Données.

    /** Recharge les agendas et demande aux vues de relire les occurrences. */
    fun refresh() {
        viewModelScope.launch {
            val autorise = CalendarRepository.hasPermissions(app)
            val list = if (autorise) withContext(Dispatchers.IO) { CalendarRepository.listCalendars(app) } else emptyList()
            calendars.value = list
            invalidateCache()
            ready.value = autorise
        }
    }

    /** Retour au premier plan : agendas, occurrences et états des comptes. */
    fun refreshAll() {
        refresh()
        refreshMicrosoftSyncState(false)
        refreshGalviNexState(false)
    }

    fun invalidateCache() {
        occurrenceCache.clear()
        eventsCache.clear()
        dataVersion.h(dataVersion.g() + 1)
    }

    fun fetchAgendas(): List<AccountInfo> = CalendarRepository.listCalendars(app)

    fun reloadAgendas(): List<AccountInfo> = fetchAgendas().also { calendars.value = it }

    /** Les occurrences de [debut, fin[, gardées en cache pour la version courante des données. */
    suspend fun loadEventsInRange(debut: Long, fin: Long): List<Occurrence> {
        val cle = dataVersion.g().toString() + ":" + debut + "-" + fin
        occurrenceCache[cle]?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val requete = RangeEventsLambda(this, debut, fin, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<Occurrence>
        val occurrences = withContext(Dispatchers.IO, requete)
        occurrenceCache[cle] = occurrences
        return occurrences
    }

    /** L'agenda où créer un événement : celui des réglages s'il est modifiable et affiché, sinon le premier qui l'est. */
    fun defaultAgenda(): AccountInfo? {
        val modifiables = agendas.value.filter { it.accessLevel >= 500 && it.visible }
        val choisi = app.getSharedPreferences("reglages", Context.MODE_PRIVATE).getLong("agenda_defaut", -1L)
        return modifiables.firstOrNull { it.id == choisi } ?: modifiables.firstOrNull()
    }

    // Agendas affichés.

    private fun setVisible(id: Long, visible: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val valeurs = ContentValues().apply { put("visible", if (visible) 1 else 0) }
                app.contentResolver.update(
                    android.content.ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, id), valeurs, null, null)
            }
            refresh()
        }
    }

    fun setAgendaVisible(agenda: CalendarSource, visible: Boolean) = setVisible((agenda as AccountInfo).id, visible)

    /** Cache les agendas de l'application Google Agenda, dont ceux de l'application sont des copies. */
    fun disableGoogleAgendas() {
        agendas.value.filter { it.accountType == "com.google" && it.visible }.forEach { setAgendaVisible(it, false) }
    }

    // Éléments affichés par-dessus l'agenda.

    /** Retour : ferme l'élément du dessus. */
    fun undoLastAction() {
        if (pendingActions.isNotEmpty()) pendingActions.removeAt(pendingActions.size - 1)
    }

    fun selectEvent(occurrence: Occurrence) {
        pendingActions.add(OccurrenceSheet(occurrence))
    }

    /** Ouvre le formulaire d'un nouvel événement, dans l'agenda par défaut. */
    fun queueNewEvent(date: LocalDate, time: LocalTime?, title: String, description: String, location: String,
        start: LocalDateTime?, end: LocalDateTime?, allDay: Boolean) {
        val reglages = app.getSharedPreferences("reglages", Context.MODE_PRIVATE)
        val duree = reglages.getInt("duree_defaut", 60).toLong()
        val rappel = reglages.getInt("rappel_defaut", 10)
        // L'heure pleine qui suit ; aujourd'hui, passé 23:00, c'est minuit du lendemain.
        val heureSuivante = LocalDateTime.now().plusHours(1).truncatedTo(java.time.temporal.ChronoUnit.HOURS)
        val debut = start ?: if (time == null && date == LocalDate.now()) heureSuivante
            else LocalDateTime.of(date, time ?: heureSuivante.toLocalTime())
        val fin = end?.takeIf { !it.isBefore(debut) } ?: if (allDay) debut else debut.plusMinutes(duree)
        val agenda = defaultAgenda()?.id ?: -1L
        val saisie = Saisie(agenda, title, allDay, debut.toLocalDate(), debut.toLocalTime(), fin.toLocalDate(), fin.toLocalTime(),
            location, description, null, if (rappel >= 0) listOf(rappel) else emptyList<Int>(), emptyList<String>())
        pendingActions.add(EventEdition(null, null, EventScope.TOUTES, saisie, false))
    }

    /** Ouvre le formulaire de l'événement, pour la portée choisie. */
    fun queueEventUpdate(event: Evenement, occurrence: Occurrence?, scope: EventScope) {
        val zone = if (event.journee) java.time.ZoneOffset.UTC else ZoneId.systemDefault()
        // La date ouverte, aussi pour toute la série : CalendarWriter.update décale la série de son écart à la saisie.
        val debutMs = occurrence?.debut ?: event.dtstart
        val dureeMs = if (occurrence != null) occurrence.fin - occurrence.debut else (event.dtend ?: event.dtstart) - event.dtstart
        val debut = java.time.Instant.ofEpochMilli(debutMs).atZone(zone).toLocalDateTime()
        var fin = java.time.Instant.ofEpochMilli(debutMs + dureeMs).atZone(zone).toLocalDateTime()
        // Une journée entière finit au début du jour suivant : le formulaire montre son dernier jour.
        if (event.journee && fin.isAfter(debut)) fin = fin.minusDays(1)
        val saisie = Saisie(event.agendaId, event.titre, event.journee, debut.toLocalDate(), debut.toLocalTime(), fin.toLocalDate(),
            fin.toLocalTime(), event.lieu, event.description, if (scope == EventScope.CETTE_DATE) null else event.rrule,
            event.rappels, event.participants.map { (it as app.event2.Participant).email })
        pendingActions.add(EventEdition(event, occurrence, scope, saisie, pendingActions.lastOrNull() is OccurrenceSheet))
    }

    /** Enregistre le formulaire : création, ou modification pour la portée de l'édition. */
    fun saveEdition(edition: EventEdition, saisie: Saisie) {
        viewModelScope.launch {
            val erreur = withContext(Dispatchers.IO) {
                runCatching {
                    val ev = edition.ev
                    if (ev == null) CalendarWriter.insert(app, saisie) else CalendarWriter.update(app, ev, edition.occ, saisie, edition.portee)
                }.exceptionOrNull()
            }
            if (erreur != null) {
                android.widget.Toast.makeText(app, "Enregistrement impossible : " + erreur.message, android.widget.Toast.LENGTH_LONG).show()
                return@launch
            }
            pendingActions.remove(edition)
            if (edition.depuisFiche) pendingActions.removeAll { it is OccurrenceSheet }
            invalidateCache()
            SyncTrigger.trigger(app)
        }
    }

    /** Choix de la portée après « Modifier » sur une fiche. */
    fun saveEvent(event: Evenement, occurrence: Occurrence, scope: EventScope) = queueEventUpdate(event, occurrence, scope)

    /** Choix de la portée après « Supprimer » sur une fiche. */
    fun launchEventUpdate(event: Evenement, occurrence: Occurrence, scope: EventScope) {
        viewModelScope.launch {
            val erreur = withContext(Dispatchers.IO) { deleteEvent(event, occurrence, scope) }
            if (erreur != null) {
                android.widget.Toast.makeText(app, "Suppression impossible : " + erreur.message, android.widget.Toast.LENGTH_LONG).show()
            } else {
                eventsCache.removeAll { it.id == event.id }
                pendingActions.removeAll { it is OccurrenceSheet && it.occ.evenementId == event.id }
                android.widget.Toast.makeText(app, "Événement supprimé", android.widget.Toast.LENGTH_SHORT).show()
                invalidateCache()
                SyncTrigger.trigger(app)
            }
        }
    }

    /** Supprime pour la portée ; renvoie l'erreur, ou null. */
    fun deleteEvent(event: Evenement, occurrence: Occurrence?, scope: EventScope): Throwable? =
        runCatching { CalendarUtils.deleteEvent(app, event, occurrence, scope) }.exceptionOrNull()

    /** Détache l'occurrence d'une série (une exception identique) ; renvoie l'identifiant de l'exception. */
    fun fetchNewEventId(event: Evenement): Long {
        val valeurs = ContentValues().apply { put("originalInstanceTime", event.dtstart) }
        val uri = app.contentResolver.insert(
            android.content.ContentUris.withAppendedId(CalendarContract.Events.CONTENT_EXCEPTION_URI, event.id), valeurs)
        return android.content.ContentUris.parseId(uri!!)
    }

    // Comptes.

    fun refreshMicrosoftSyncState(enCours: Boolean) {
        microsoftState.value = AccountHelper.state(app, enCours)
        app.getSharedPreferences("veille", Context.MODE_PRIVATE).getString("alerte", null)?.let { lastError.value = it }
    }

    fun refreshGalviNexState(enCours: Boolean) {
        googleState.value = GoogleCalendarSync.state(app, enCours)
    }

    fun setLoading(enCours: Boolean) = refreshGalviNexState(enCours)

    fun fetchMicrosoftAgendas(): String? = MicrosoftCalendarSync.fetchAgendas(app).also { refreshCalendarsBlocking(); if (it == null) veille(0) }

    fun syncMicrosoftEvents(): String? = MicrosoftCalendarSync.sync(app, true).also { refreshCalendarsBlocking(); if (it == null) veille(5) }

    /** « Diagnostic » : le rapport (SyncStopLambda 2), envoyé au relais et montré dans le dialogue. */
    fun fetchSyncState(): String? = SyncStopLambda(this, null, 2).o(p3.o_2.a) as String?

    /** Réenregistre la surveillance des agendas Microsoft auprès du relais ; renvoie l'erreur, ou null. */
    fun fetchMonitoringError(): Throwable? = runCatching { RelaySync.register(app) }.exceptionOrNull()

    fun fetchGoogleAgendas(): String? = GoogleCalendarSync.fetchAgendas(app).also { refreshCalendarsBlocking(); if (it == null) veille(1) }

    fun syncGoogleEvents(): String? = GoogleCalendarSync.sync(app).also { refreshCalendarsBlocking(); if (it == null) veille(4) }

    /** Veille du relais après une connexion (0 Microsoft, 1 Google : enregistrer puis planifier) ou une synchro (5, 4 : si besoin). */
    private fun veille(variante: Int) {
        StandbySyncCoroutine(this, null, variante).o(p3.o_2.a)
    }

    /** Retour de la connexion Microsoft ; renvoie l'erreur, ou null. */
    fun handleMicrosoftRedirect(uri: android.net.Uri): String? = redirectionMicrosoft(this, uri)

    /** Fin de l'autorisation Google ; renvoie l'erreur, ou null. */
    fun finishGoogleSignIn(result: auth.result.SignInResult): String? = finGoogle(this, result)

    fun disconnectGoogleAccounts() {
        SyncStopLambda(this, null, 0).o(p3.o_2.a)
        refreshCalendarsBlocking()
    }

    fun disconnectMicrosoftAccount() {
        SyncStopLambda(this, null, 1).o(p3.o_2.a)
        refreshCalendarsBlocking()
    }

    /** Relit les agendas depuis un fil de fond, puis fait relire les vues. */
    private fun refreshCalendarsBlocking() {
        val list = CalendarRepository.listCalendars(app)
        viewModelScope.launch {
            calendars.value = list
            invalidateCache()
        }
    }

    companion object {
        /**
         * Nouvel événement : le bit i de mask laisse le (i + 1)-ième paramètre à sa valeur par défaut (l'agenda l'est
         * toujours). Les agendas sont relus avant d'ouvrir le formulaire (EventSaveCoroutine) : au démarrage, leur liste
         * n'est pas encore là.
         */
        @JvmStatic
        fun `queueNewEventDefaults$default`(vm: AgendaViewModel, date: LocalDate, agenda: Any?, title: Any?, location: Any?,
            description: Any?, start: Any?, end: Any?, allDay: Boolean, mask: Int) {
            val ouverture = EventSaveCoroutine(vm, date, null,
                if (mask and 4 != 0) "" else (title as String? ?: ""),
                if (mask and 16 != 0) "" else (description as String? ?: ""),
                if (mask and 8 != 0) "" else (location as String? ?: ""),
                if (mask and 32 != 0) null else start as LocalDateTime?,
                if (mask and 64 != 0) null else end as LocalDateTime?,
                if (mask and 128 != 0) false else allDay)
            vm.viewModelScope.launch { ouverture.run() }
        }
    }
}
