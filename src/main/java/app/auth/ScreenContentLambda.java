/*
 * Three-argument lambda whose kind picks one of eleven bodies: a layout that measures a child at a
 * size clamped to the incoming constraints, a selection-change handler for an edited text field
 * that answers whether it applied the change, small callbacks that report an error, release a job
 * or dispose a handle, five composable bodies, and a forwarder that hands a pointer position to a
 * stored callback. The composable bodies (a date picker, two account-connect labels, an account
 * title row and a month header) share one pattern: run when the composer says the changed flags
 * require it, otherwise skip to the end of the group.
 */
package app.auth;

import app.actions.ComposeHelpers;
import app.agenda.ui.DatedItem;
import app.agenda.ui.MonthHeaderItem;
import app.coroutines2.DragState;
import app.event2.AccountInfo;
import app.event2.FrenchDateFormat;
import app.prefs.PrefsTimestamp;
import app.repo.ComposeUtils;
import app.repo.Composer;
import app.repo.CompositionContext;
import app.sync.GalviNexState;
import app.sync.MicrosoftSyncState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import errors.ErrorHandler;
import functions.ComposableFunction1;
import functions.ComposeFunction3;
import geometry.PointerOffset;
import input.FieldValue;
import java.time.YearMonth;
import jobs.CancellableJob;
import jobs.Handle;
import jobs.JobOwner;
import layout.Arrangement;
import layout.RowKt;
import layout.RowPolicy;
import maps.Maps;
import material.AppColors;
import material.AppText;
import material.ColorSchemeKt;
import material.DatePickers;
import material.DateState;
import material.LocalThemeTokens;
import material.ThemeTokens;
import measure.MeasureScope;
import measure.Measurable;
import measure.Placeable;
import node.LayoutNode;
import node.LayoutNodeFactory;
import node.NodeFactory;
import node.NodeUpdater;
import selection.SelectionController;
import text.RangeUtils;
import text.SelectionRange;
import text.TextStyle2;
import ui.Alignment;
import ui.ColorSet;
import ui.Modifier;
import ui.ModifierFactory;
import unit.Constraints;

public final class ScreenContentLambda implements ComposeFunction3 {
   // selects which lambda body runs
   public final int kind;
   /**
    * Typed per kind: a PlacementSpec, DragState, ErrorListener, CancellableJob, Handle, DateState,
    * one of the two sync states, an AccountInfo, a MonthHeaderItem or a callback.
    */
   public final Object target;

   /**
    * Builds kind 3; only the job is kept, the owner argument is not stored.
    */
   public ScreenContentLambda(CancellableJob target, JobOwner owner) {
      this.kind = 3;
      this.target = target;
   }

   public ScreenContentLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // Label shared by kinds 6 and 7 while a connection is in progress.
      String connecting = "Connexion\u2026";
      Object unit = Unit.INSTANCE;
      Object result;
      switch (this.kind) {
         case 0: {
            PlacementSpec spec = (PlacementSpec)this.target;
            MeasureScope scope = (MeasureScope)first;
            Measurable measurable = (Measurable)second;
            Constraints constraints = (Constraints)third;
            // The spec size packs the wanted width in its high 32 bits and height in its low 32;
            // each is bounded by the matching minimum and maximum of the constraints before
            // measuring.
            long size = spec.size;
            long value = constraints.value;
            int minWidth = Constraints.minWidth(value);
            long bounds = constraints.value;
            // keep the requested size within the incoming constraints
            Placeable placeable = measurable.measure(Constraints.copy(value, ErrorHandler.coerceIn((int)(size >> 32), minWidth, Constraints.maxWidth(bounds)), 0, ErrorHandler.coerceIn((int)(0xffffffffL & size), Constraints.minHeight(bounds), Constraints.maxHeight(bounds)), 0, 10));
            int width = placeable.width;
            int height = placeable.height;
            // The child is placed at the origin through placeRelative, and the layout takes the
            // measured child's own size.
            LayoutPlaceLambda placement = new LayoutPlaceLambda(placeable, 0);
            result = scope.layout(width, height, Maps.EMPTY, placement);
            break;
         }
         case 1: {
            DragState state = (DragState)this.target;
            int start = (Integer)first;
            int end = (Integer)second;
            boolean original = (Boolean)third;
            // When the offsets are not already in original-text terms, they are mapped back
            // through offsetMapping before being compared with the stored selection.
            if (!original) {
               start = state.offsetMapping.toOriginal(start);
            }

            if (!original) {
               end = state.offsetMapping.toOriginal(end);
            }

            boolean handled = true;
            if (state.enabled) {
               long selection = state.value.selection;
               int empty = SelectionRange.EMPTY;
               // The current selection packs start in its high 32 bits and end in its low 32;
               // asking for the same range changes nothing and answers false.
               if (start != (int)(selection >> 32) || end != (int)(0xffffffffL & selection)) {
                  int min = Math.min(start, end);
                  EventListLambda none = EventListLambda.None;
                  // A range outside 0 to the text length is rejected: the toolbar is hidden,
                  // handles are cleared and the answer is false.
                  if (min >= 0 && Math.max(start, end) <= state.value.text.string.length()) {
                     // Only a non-empty range given in transformed offsets switches the controller
                     // into selecting mode; a collapsed or original-offset range hides the toolbar
                     // and clears the handles instead.
                     if (!original && start != end) {
                        state.controller.setSelecting(true);
                     } else {
                        SelectionController controller = state.controller;
                        controller.setToolbarVisible(false);
                        controller.setHandleState(none);
                     }

                     // The text is kept and only the selection changes, packed from the new start
                     // and end, and is pushed through the session's change callback.
                     state.session.onValueChange.invoke(new FieldValue(state.value.text, RangeUtils.pack(start, end), null));
                  } else {
                     SelectionController controller = state.controller;
                     controller.setToolbarVisible(false);
                     controller.setHandleState(none);
                     handled = false;
                  }
               } else {
                  handled = false;
               }
            } else {
               handled = false;
            }

            result = handled;
            break;
         }
         case 2: {
            ErrorListener listener = (ErrorListener)this.target;
            Throwable error = (Throwable)first;
            listener.onError(error);
            result = unit;
            break;
         }
         case 3: {
            CancellableJob job = (CancellableJob)this.target;
            // The job's state is cleared before release is called.
            CancellableJob.STATE.set(job, null);
            job.release(null);
            result = unit;
            break;
         }
         case 4: {
            Handle handle = (Handle)this.target;
            handle.dispose();
            result = unit;
            break;
         }
         case 5: {
            DateState dateState = (DateState)this.target;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // The composer decides from the changed flags whether this body must run; when it need
            // not, the whole group is skipped.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               DatePickers.picker(dateState, null, null, null, null, false, null, composer, 199680);
            } else {
               composer.skipToGroupEnd();
            }

            result = unit;
            break;
         }
         case 6: {
            MicrosoftSyncState syncState = (MicrosoftSyncState)this.target;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The label switches to the shared connecting text while enCours is set.
               AppText.text(!syncState.enCours ? "Connecter mon compte Microsoft" : connecting, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            result = unit;
            break;
         }
         case 7: {
            GalviNexState syncState = (GalviNexState)this.target;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               AppText.text(!syncState.enCours ? "Connecter mon compte Google" : connecting, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            result = unit;
            break;
         }
         case 8: {
            AccountInfo info = (AccountInfo)this.target;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // A row node with items at the start and centred vertically is built by hand:
               // created on first insertion, reused on later compositions, then given its policy,
               // context and modifier.
               RowPolicy policy = RowKt.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKey);
               CompositionContext context = composer.currentContext();
               ColorSet modifier = ModifierFactory.materialize(composer, Modifier.INSTANCE);
               LayoutNodeFactory.INSTANCE.getClass();
               NodeFactory constructor = LayoutNode.constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposeUtils.update(LayoutNode.setMeasurePolicy, composer, policy);
               ComposeUtils.update(LayoutNode.setContext, composer, context);
               NodeUpdater setKeyHash = LayoutNode.setKeyHash;
               // The key hash is written only on insertion or when it differs from the remembered
               // one, avoiding a redundant node update.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               ComposeUtils.update(LayoutNode.setModifier, composer, modifier);
               // Without account info the title falls back to a fixed label and no subtitle is
               // shown.
               AppText.text(info != null ? info.title : "Agenda", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               if (info != null) {
                  // The two branches use different replace-group keys so a change between them
                  // replaces the subtitle content; end(false) closes that group and end(true)
                  // closes the row node.
                  composer.startReplaceGroup(-1693792225);
                  String subtitle = info.getSubtitle();
                  TextStyle2 style = ((ThemeTokens)composer.consume(LocalThemeTokens.KEY)).caption;
                  AppText.text(subtitle, null, ((AppColors)composer.consume(ColorSchemeKt.KEY)).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
               } else {
                  composer.startReplaceGroup(-1703434031);
               }

               composer.end(false);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            result = unit;
            break;
         }
         case 9: {
            DatedItem item = (MonthHeaderItem)this.target;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               YearMonth month = YearMonth.from(item.date);
               // The header shows the month and year of the item's date.
               String label = FrenchDateFormat.formatMonthYear(month);
               TextStyle2 style = ((ThemeTokens)composer.consume(LocalThemeTokens.KEY)).header;
               AppText.text(label, androidx.compose.foundation.layout.b_2.n(Modifier.INSTANCE, 16, 20, 0.0F, 4, 4), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532);
            } else {
               composer.skipToGroupEnd();
            }

            result = unit;
            break;
         }
         default: {
            ComposableFunction1 callback = (ComposableFunction1)this.target;
            PrefsTimestamp current = (PrefsTimestamp)second;
            // Only the second argument is read; its position is wrapped as a pointer offset for
            // the callback.
            long position = current.position;
            callback.invoke(new PointerOffset(position));
            result = unit;
            break;
         }
      }

      return result;
   }
}
