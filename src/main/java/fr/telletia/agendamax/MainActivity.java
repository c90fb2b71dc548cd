package fr.telletia.agendamax;

import prefs.UpdateCheckCoroutine;

import app.auth.AuthCoroutine;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import N3.w_2;

import androidx.compose.ui.platform.ComposeView;

import app.repo.VersionChecker;

import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import b.C_2;
import b.D_2;
import b.n_2;
import b.r_2;

import c.e_2;

import e0.d_2;

import app.sync.AgendaViewModel;
import app.sync.ActivityContent;
import app.sync.ActivityLazy;
import app.sync.AppVersion;

import app.event2.CalendarRepository;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import event.EventCoroutine;

import q3.q_2;

import filters.ActionFilter;

import sync.SyncTrigger;

// Écran unique de l'application : affichage bord à bord, contenu Compose, traitement des intentions reçues,
// vérification des mises à jour et déclenchement de la synchronisation au retour au premier plan.
public final class MainActivity extends ComponentActivity {

    /**
     * The view model is built on the first getValue and belongs to the activity's ViewModelStore,
     * so it outlives a configuration change while the activity object does not.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AgendaViewModel.class),
            new ActivityLazy(this, 1),
            new ActivityLazy(this, 0),
            new ActivityLazy(this, 2));
    public final AgendaViewModel getViewModel() { return (AgendaViewModel) this.viewModel.getValue(); }
    /** Valeur lue par le contenu Compose avant de dessiner (cf. ActivityContent). */
    public static int defaultValue;
    /** Jour de la dernière mise en pause (cf. onPause). */
    public LocalDate dernierJourActif = LocalDate.now();
    /** Instrument de vérification des nouvelles versions (cf. {@link VersionChecker}). */
    public VersionChecker maj;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Affichage bord à bord : barre d'état transparente, barre de navigation voilée, selon le thème clair ou sombre.
        C_2 detecteurSombre = C_2.f;
        D_2 styleStatut = new D_2(0, 0, detecteurSombre);
        D_2 styleNavigation = new D_2(n_2.a, n_2.b, detecteurSombre);
        View decorView = getWindow().getDecorView();
        boolean statutSombre = (Boolean) detecteurSombre.f(decorView.getResources());
        boolean navigationSombre = (Boolean) detecteurSombre.f(decorView.getResources());
        r_2 barres = new r_2();
        barres.a(styleStatut, styleNavigation, getWindow(), decorView, statutSombre, navigationSombre);
        barres.b(getWindow());
        super.onCreate(savedInstanceState);
        // Built on every onCreate so it holds the current activity; onResume reads it, so it must
        // exist before the first resume.
        maj = new VersionChecker(this);
        // Au premier lancement seulement : une recréation de l'activité ne rejoue pas l'intention.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            handleIntent(intent);
        }
        ActivityContent contenu = new ActivityContent(this, 0);
        d_2 contenuCompose = new d_2(432321817, contenu, true);
        // Réutilise la ComposeView déjà en place si l'activité en a une.
        View enfant = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existante;
        if (enfant instanceof ComposeView) {
            existante = (ComposeView) enfant;
        } else {
            existante = null;
        }
        if (existante != null) {
            // The view is already attached with its owners, so the owner setup and setContentView
            // are skipped.
            existante.setParentCompositionContext(null);
            existante.setContent(contenuCompose);
            return;
        }
        ComposeView vue = new ComposeView(this);
        vue.setParentCompositionContext(null);
        vue.setContent(contenuCompose);
        // Rattache à la vue racine les propriétaires de cycle de vie, de ViewModel et d'état qui manquent.
        View racine = getWindow().getDecorView();
        // A ComposeView looks these owners up on the decor view once attached, so they are set
        // before setContentView; existing owners are left as they are.
        if (ViewTreeLifecycleOwner.get(racine) == null) {
            ViewTreeLifecycleOwner.set(racine, this);
        }
        if (ViewTreeViewModelStoreOwner.get(racine) == null) {
            racine.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(racine) == null) {
            racine.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(vue, e_2.a);
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // getIntent() is not replaced here, so it keeps returning the launch intent.
        handleIntent(newIntent);
    }

    /**
     * Traite une intention reçue : retour d'authentification, événement à ouvrir, jour à afficher, nouvel
     * événement pré-renseigné (intention {@code INSERT}, ou {@code EDIT} sans événement) ou ouverture d'un
     * événement du fournisseur d'agenda ({@code VIEW} ou {@code EDIT}).
     */
    public final void handleIntent(Intent intent) {
        ZoneId zoneUtilisateur = java.time.ZoneId.systemDefault();
        // Retour d'authentification
        if (Intrinsics.areEqual(intent.getData() != null ? intent.getData().getScheme() : null, "fr.telletia.agendamax") &&
                Intrinsics.areEqual(intent.getData() != null ? intent.getData().getHost() : null, "auth")) {
            // Only a URI with both this scheme and host "auth" gets here; a missing URI matches
            // neither.
            AgendaViewModel modele = getViewModel();
            Uri intentUriData = intent.getData();
            // Cannot fail: the scheme test above needed a non-null URI.
            Intrinsics.checkNotNull(intentUriData);
            modele.refreshMicrosoftSyncState(true);
            w_2.s(ViewModelKt.getViewModelScope(modele), null, new AuthCoroutine(modele, intentUriData, null, 19), 3);
        } else if (intent.hasExtra("agendamax.evenement")) {
            AgendaViewModel modele = getViewModel();
            long eventId = intent.getLongExtra("agendamax.evenement", 0);
            // A missing extra reads as 0 and is passed as null, meaning no occurrence start.
            long openBegin = intent.getLongExtra("agendamax.debut", 0);
            w_2.s(
                    ViewModelKt.getViewModelScope(modele),
                    null,
                    new EventCoroutine(
                            eventId,
                            modele,
                            openBegin != 0 ? Long.valueOf(openBegin) : null,
                            null),
                    3);
        } else if (intent.hasExtra("agendamax.jour")) {
            q_2.b0(getViewModel().pendingActions, new ActionFilter(24));
            AgendaViewModel modele = getViewModel();
            // The extra is an epoch day; when it is missing this falls back to epoch day 0, not
            // today.
            LocalDate ofEpochDay = LocalDate.ofEpochDay(intent.getLongExtra("agendamax.jour", 0));
            modele.setSelectedDate(ofEpochDay);
        } else if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.INSERT") ||
                (Intrinsics.areEqual(intent.getAction(), "android.intent.action.EDIT") && getEventId(intent.getData()) == null)) {
            // Nouvel événement pré-renseigné ; un EDIT sur un événement existant est traité plus bas.
            boolean allDay = intent.getBooleanExtra("allDay", false);
            // Values of 0 or less are treated as absent, like a missing extra.
            Long timeFromIntent = intent.getLongExtra("beginTime", 0) > 0 ? intent.getLongExtra("beginTime", 0) : null;
            Long endTimeFromIntent = intent.getLongExtra("endTime", 0) > 0 ? intent.getLongExtra("endTime", 0) : null;
            // All-day times are read in UTC so the day does not move with the local offset:
            // midnight UTC read at UTC-5 would land on the previous day at 19:00.
            LocalDateTime startDateTime = timeFromIntent != null ? Instant.ofEpochMilli(timeFromIntent).atZone(allDay ? ZoneOffset.UTC : zoneUtilisateur).toLocalDateTime() : null;
            LocalDateTime endDateTime = endTimeFromIntent != null ? Instant.ofEpochMilli(endTimeFromIntent).atZone(allDay ? ZoneOffset.UTC : zoneUtilisateur).toLocalDateTime() : null;
            // Journée entière : la fin reçue est exclusive, on la ramène au dernier jour inclus.
            if (allDay && endDateTime != null && startDateTime != null && endDateTime.isAfter(startDateTime)) {
                // Example: start day 10 00:00, end day 11 00:00 gives end day 10. An end not after
                // the start is left as is, so it never moves before the start.
                endDateTime = endDateTime.minusDays(1);
            }
            AgendaViewModel modele = getViewModel();
            LocalDate local = startDateTime != null ? startDateTime.toLocalDate() : null;
            // With no start time the new event falls on today.
            LocalDate date = local != null ? local : LocalDate.now();
            Intrinsics.checkNotNull(date);
            String titre = intent.getStringExtra("title");
            if (titre == null) titre = "";
            String lieu = intent.getStringExtra("eventLocation");
            if (lieu == null) lieu = "";
            String description = intent.getStringExtra("description");
            // Missing title, location or description become empty strings, never null.
            AgendaViewModel.queueNewEventDefaults$default(modele, date, null, titre, lieu, description != null ? description : "", startDateTime, endDateTime, allDay, 2);
        } else if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") ||
                Intrinsics.areEqual(intent.getAction(), "android.intent.action.EDIT")) {
            // A VIEW or EDIT without a usable calendar event id is ignored.
            Long localEventId = getEventId(intent.getData());
            if (localEventId != null) {
                AgendaViewModel modele = getViewModel();
                long eventId = localEventId.longValue();
                long beginOcc = intent.getLongExtra("beginTime", 0);
                w_2.s(
                        ViewModelKt.getViewModelScope(modele),
                        null,
                        new EventCoroutine(
                                eventId,
                                modele,
                                beginOcc > 0 ? Long.valueOf(beginOcc) : null,
                                null),
                        3);
            }
        }
    }

    /**
     * Extrait l'identifiant d'événement d'une URI du fournisseur d'agenda ({@code content://com.android.calendar/…}).
     * Renvoie {@code null} quand l'URI n'est pas de ce fournisseur ou que l'identifiant est illisible, nul ou
     * négatif.
     */
    public static Long getEventId(Uri uri) {
        // A null URI or any other authority gives null.
        if (!Intrinsics.areEqual(uri != null ? uri.getAuthority() : null, "com.android.calendar")) return null;
        Object resultat;
        try {
            // parseId throws on a last segment that is not a number and returns -1 when the path
            // is empty; both end as null below.
            resultat = ContentUris.parseId(uri);
        } catch (Throwable e) {
            resultat = ResultKt.createFailure(e);
        }
        Long id = (Long) (resultat instanceof Result.Failure ? null : resultat);
        // Zero and negatives, including the -1 from an empty path, are rejected.
        if (id != null && id > 0) return id;
        return null;
    }

    /** Retour au premier plan : rafraîchit l'agenda, revient au jour courant si la date a changé, vérifie les mises à jour et synchronise. */
    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().refreshAll();
        // Revient à aujourd'hui si le jour affiché n'est pas aujourd'hui, qu'aucune action n'est en attente et
        // que la date a changé depuis la pause.
        if (!Intrinsics.areEqual(getViewModel().selectedDate.getValue(), LocalDate.now())
            && getViewModel().pendingActions.isEmpty()
            && dernierJourActif.compareTo(LocalDate.now()) < 0) {
            AgendaViewModel modele = getViewModel();
            LocalDate jour = LocalDate.now();
            modele.setSelectedDate(jour);
        }
        // Installe une mise à jour en attente si l'installation d'applications est permise ; sinon vérifie les
        // nouvelles versions au plus toutes les dix minutes.
        VersionChecker verificateur = this.maj;
        MainActivity activite = (MainActivity) verificateur.activite;
        AppVersion enAttente = (AppVersion) verificateur.enAttente;
        if (enAttente != null) {
            // Cleared before the permission test, so a pending update is offered once and dropped
            // if installs are not allowed.
            verificateur.enAttente = null;
            if (activite.getPackageManager().canRequestPackageInstalls()) {
                verificateur.installer(enAttente);
            }
        } else {
            long maintenant = System.currentTimeMillis();
            // 600000 ms is ten minutes; a missing timestamp reads as 0, so the first check runs at
            // once.
            if (!verificateur.enCours && maintenant - ((SharedPreferences) verificateur.preferences).getLong("derniere_verification", 0L) >= 600000L) {
                // Set before the launch so a quick second resume does not start another check.
                verificateur.enCours = true;
                w_2.s(LifecycleOwnerKt.getLifecycleScope(activite), null, new UpdateCheckCoroutine(verificateur, maintenant, null, 2), 3);
            }
        }
        // Sync runs only when calendar permissions are granted.
        if (CalendarRepository.hasPermissions(this)) SyncTrigger.trigger(this);
    }

    /** Passe en pause : mémorise le jour de la pause. */
    @Override
    public final void onPause() {
        super.onPause();
        // Read by onResume to tell whether the date changed while the app was in the background.
        dernierJourActif = LocalDate.now();
    }
}
