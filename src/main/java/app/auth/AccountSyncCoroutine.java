/*
 * Coroutine body class whose kind field picks one of three jobs: kind 0 launches two sibling
 * coroutines over one preferences store, kind 1 inserts or updates a calendar event and wraps the
 * result in an Outcome, and kind 2 recentres a loaded date range on the date the view model asks
 * to jump to and records that date as selected. Each run goes through invoke, which calls create
 * to build a fresh instance with the same captured values plus the new scope and continuation,
 * then calls invokeSuspend on that copy.
 */
package app.auth;

import app.event2.Evenement;
import app.event2.Saisie;
import app.prefs.PrefsStore;
import app.repo.MutableStateHolder;
import app.sync.AgendaViewModel;
import app.sync.DateSkip;
import app.sync.EventEdition;
import calendar.CalendarWriter;
import continuations.ContinuationContext;
import core.Outcome;
import kotlin.Unit;
import coroutines.ContinuationBase;
import errors.ErrorHandler;
import functions.ComposeFunction2;
import java.time.LocalDate;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import selection.SelectionController;

public final class AccountSyncCoroutine extends ContinuationBase implements ComposeFunction2 {
   // selects which coroutine body runs
   public final int kind;
   /**
    * For kinds 0 and 1 this is the coroutine scope, set by create; for kind 2 it holds the
    * AgendaViewModel from the first constructor and is never replaced by the scope.
    */
   public Object receiver;
   /**
    * Meaning of first, second and third depends on kind: kind 0 stores a PrefsStore, FocusTarget
    * and SelectionController, kind 1 an EventEdition, AgendaViewModel and Saisie, kind 2 the range
    * start, range end and selected-date holders.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public AccountSyncCoroutine(AgendaViewModel viewModel, MutableStateHolder rangeStart, MutableStateHolder rangeEnd, MutableStateHolder selected, ContinuationContext continuation) {
      super(2, continuation);
      this.kind = 2;
      this.receiver = viewModel;
      this.first = rangeStart;
      this.second = rangeEnd;
      this.third = selected;
   }

   /**
    * Used for kinds 0 and 1; receiver stays null until create copies the scope in.
    */
   public AccountSyncCoroutine(Object first, Object second, Object third, ContinuationContext continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      ContinuationContext continuation = (ContinuationContext)continuationArg;
      switch (this.kind) {
         case 0: {
            AccountSyncCoroutine coroutine = (AccountSyncCoroutine)this.create(scope, continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 1:
            return ((AccountSyncCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
         default: {
            AccountSyncCoroutine coroutine = (AccountSyncCoroutine)this.create(scope, continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final ContinuationContext create(Object receiver, ContinuationContext continuation) {
      switch (this.kind) {
         case 0: {
            AccountSyncCoroutine coroutine = new AccountSyncCoroutine((PrefsStore)this.first, (FocusTarget)this.second, (SelectionController)this.third, continuation, 0);
            coroutine.receiver = receiver;
            return coroutine;
         }
         case 1: {
            AccountSyncCoroutine coroutine = new AccountSyncCoroutine((EventEdition)this.first, (AgendaViewModel)this.second, (Saisie)this.third, continuation, 1);
            coroutine.receiver = receiver;
            return coroutine;
         }
         default:
            // Kind 2 ignores the receiver argument and carries the view model forward, because its
            // body reads the view model and not a scope.
            return new AccountSyncCoroutine((AgendaViewModel)this.receiver, (MutableStateHolder)this.first, (MutableStateHolder)this.second, (MutableStateHolder)this.third, continuation);
      }
   }

   @Override
   public final Object invokeSuspend(Object state) {
      switch (this.kind) {
         case 0: {
            ErrorHandler.throwOnFailure(state);
            CoroutineScope scope = (CoroutineScope)this.receiver;
            PrefsStore store = (PrefsStore)this.first;
            // Both children share the scope and neither is awaited, so this body returns as soon
            // as both are started.
            CoroutineBuilders.launch(scope, null, new GestureCoroutine(store, (FocusTarget)this.second, null, 0), 1);
            CoroutineBuilders.launch(scope, null, new AuthCoroutine(store, (SelectionController)this.third, null, 0), 1);
            return Unit.INSTANCE;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope)this.receiver;
            ErrorHandler.throwOnFailure(state);
            EventEdition edition = (EventEdition)this.first;
            Evenement event = edition.ev;
            AgendaViewModel viewModel = (AgendaViewModel)this.second;
            Saisie input = (Saisie)this.third;
            Object result;
            try {
               // a missing event means a new one is inserted, otherwise it is updated
               if (event == null) {
                  long id = CalendarWriter.insert(viewModel.appContext(), input);
                  result = new Long(id);
               } else {
                  // The edition's occurrence and portee values go to the writer along with the new
                  // input.
                  CalendarWriter.update(viewModel.appContext(), event, edition.occ, input, edition.portee);
                  result = Unit.INSTANCE;
               }
            } catch (Throwable error) {
               // Any Throwable from the writer becomes a failure value instead of escaping, so
               // Outcome.of receives a new id, Unit, or a failure.
               result = ErrorHandler.failureOf(error);
            }

            return Outcome.of(result);
         }
         default: {
            MutableStateHolder rangeEnd = (MutableStateHolder)this.second;
            ErrorHandler.throwOnFailure(state);
            LocalDate date = ((DateSkip)((AgendaViewModel)this.receiver).jumpRequest.getValue()).date;
            MutableStateHolder rangeStart = (MutableStateHolder)this.first;
            // recenter the loaded range when the selected date nears either edge
            if (date.isBefore(((LocalDate)rangeStart.getValue()).plusDays(7L))
                  || date.isAfter(((LocalDate)rangeEnd.getValue()).minusDays(30L))) {
               // Example: with the range from day 0 to day 150, a jump to day 3 falls inside the
               // 7-day start margin, so the range becomes day -27 to day 123; the date then sits
               // 30 days after the start and 120 before the end, clear of both margins.
               rangeStart.setValue(date.minusDays(30L));
               rangeEnd.setValue(date.plusDays(120L));
            }

            ((MutableStateHolder)this.third).setValue(date);
            return Unit.INSTANCE;
         }
      }
   }
}
