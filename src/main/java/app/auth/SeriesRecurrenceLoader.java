/*
 * A coroutine body that runs one of three tasks chosen by kind. Kind 0 launches two
 * AuthSessionCleaner jobs in the given scope. Kind 1 passes a Record and a Long to a Repository's
 * update. Kind 2 fetches the recurrence rule of an event's series from the event's account
 * service. invoke() gets a fresh instance from create(), which copies source, argument and kind
 * and stores the first invoke argument in coroutineScope, then runs invokeSuspend once with Unit.
 * create() casts source and argument by kind, so a pair of the wrong types fails there with
 * ClassCastException.
 */
package app.auth;

import android.app.Application;

import app.event2.Evenement;
import app.galvinex.CalendarApi;
import app.galvinex.GoogleCalendarHelper;
import app.microsoft.EventJson;
import app.microsoft.GraphClient;
import app.prefs.PrefsStore;
import app.sync.AgendaViewModel;

import continuations.ContinuationContext;

import core.Failure;
import kotlin.Unit;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import errorhandling.ErrorHandler;

import functions.ComposeFunction2;

import kotlin.jvm.internal.Intrinsics;



import storage.Record;
import storage.Repository;

import coroutines.ContinuationBase;

public final class SeriesRecurrenceLoader extends ContinuationBase implements ComposeFunction2 {
    /**
     * Set by create() to the first invoke argument: a CoroutineScope for kinds 0 and 2, a
     * Repository for kind 1.
     */
    public Object coroutineScope;
    public final int kind;
    public final Object source;
    public final Object argument;

    public SeriesRecurrenceLoader(Object obj, Object obj2, ContinuationContext continuationContext, int kind) {
        super(2, continuationContext);
        this.kind = kind;
        this.source = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each invoke builds a new instance through create() instead of running this one,
                // so the same template object can be invoked many times.
                return ((SeriesRecurrenceLoader) create((CoroutineScope) obj, (ContinuationContext) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                SeriesRecurrenceLoader seriesRecurrenceLoader = (SeriesRecurrenceLoader) create((Repository) obj, (ContinuationContext) obj2);
                Unit unit = Unit.INSTANCE;
                // Kind 1 discards what invokeSuspend returns and always yields Unit, while kinds 0
                // and 2 return the invokeSuspend result.
                seriesRecurrenceLoader.invokeSuspend(unit);
                return unit;
            default:
                return ((SeriesRecurrenceLoader) create((CoroutineScope) obj, (ContinuationContext) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final ContinuationContext create(Object obj, ContinuationContext continuationContext) {
        switch (this.kind) {
            case 0:
                SeriesRecurrenceLoader seriesRecurrenceLoader = new SeriesRecurrenceLoader((PrefsStore) this.source, (AuthCallback) this.argument, continuationContext, 0);
                seriesRecurrenceLoader.coroutineScope = obj;
                return seriesRecurrenceLoader;
            case 1:
                SeriesRecurrenceLoader seriesRecurrenceLoader2 = new SeriesRecurrenceLoader((Record) this.source, (Long) this.argument, continuationContext, 1);
                seriesRecurrenceLoader2.coroutineScope = obj;
                return seriesRecurrenceLoader2;
            default:
                SeriesRecurrenceLoader seriesRecurrenceLoader3 = new SeriesRecurrenceLoader((Evenement) this.source, (AgendaViewModel) this.argument, continuationContext, 2);
                seriesRecurrenceLoader3.coroutineScope = obj;
                return seriesRecurrenceLoader3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Object empty = null;
        Object argument = this.argument;
        Object source = this.source;
        switch (kind) {
            case 0: {
                // throwOnFailure rethrows when the value passed in is a failure, so the body runs
                // only after a normal start.
                ErrorHandler.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.coroutineScope;
                PrefsStore prefsStore = (PrefsStore) source;
                AuthCallback authCallback = (AuthCallback) argument;
                // Both cleaners share the same store and callback and differ only in their
                // variant, 1 or 2. They are launched in the same scope, and only the result of the
                // second launch is returned.
                CoroutineBuilders.launch(scope, null, new AuthSessionCleaner(prefsStore, authCallback, null, 1), 1);
                return CoroutineBuilders.launch(scope, null, new AuthSessionCleaner(prefsStore, authCallback, null, 2), 1);
            }
            case 1:
                // Here coroutineScope holds the Repository that create() received, not a scope.
                ErrorHandler.throwOnFailure(obj);
                ((Repository) this.coroutineScope).update((Record) source, (Long) argument);
                return Unit.INSTANCE;
            default: {
                CoroutineScope scope = (CoroutineScope) this.coroutineScope;
                ErrorHandler.throwOnFailure(obj);
                Evenement evenement = (Evenement) source;
                AgendaViewModel viewModel = (AgendaViewModel) argument;
                Object result;
                try {
                    String typeCompte = evenement.typeCompte;
                    String serieDirecte = evenement.serieDirecte;
                    // The series recurrence is fetched from the service of the event's account.
                    if (Intrinsics.areEqual(typeCompte, "fr.telletia.agendamax.google")) {
                        Application application = viewModel.appContext();
                        // For the Google account type, a null series id gives a null result
                        // without any network request.
                        if (serieDirecte == null) {
                            result = null;
                        } else {
                            // Appending "?fields=recurrence" to the event URL limits the response
                            // to the recurrence field before it is parsed.
                            result = GoogleCalendarHelper.parseRecurrence(CalendarApi.getJson(application,
                                    GoogleCalendarHelper.eventUrl(application, evenement, serieDirecte) + "?fields=recurrence", null));
                        }
                    } else {
                        Application application = viewModel.appContext();
                        Intrinsics.checkNotNull(serieDirecte, "idSerie");
                        // Other account types require a series id, and checkNotNull throws when it
                        // is null. "?$select=recurrence" limits the Graph response, and the
                        // "recurrence" object is taken from it with optJSONObject, which yields
                        // null when the key is absent.
                        result = EventJson.parseRecurrence(GraphClient.get(application, EventJson.getEventPath(serieDirecte) + "?$select=recurrence")
                                .optJSONObject("recurrence"));
                    }
                } catch (Throwable e) {
                    // Any exception, including a failed checkNotNull, becomes a Failure value
                    // instead of propagating out of the coroutine.
                    result = ErrorHandler.toFailure(e);
                }
                // Failures are mapped to null, so callers get null both when the fetch fails and
                // when a Google event has no series id.
                return !(result instanceof Failure) ? result : empty;
            }
        }
    }
}
