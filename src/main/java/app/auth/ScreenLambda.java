/*
 * Two-argument composable lambda that either re-enters a composable with its stored arguments or
 * renders a reminder label. Kind 0 shows a HandleView, kind 1 a section header and kind 3 the week
 * screen, each with changed flags rebuilt from fixed values instead of the incoming ones; kind 2
 * skips or renders text built from the stored number and a boolean state. Each constructor fixes
 * its kind, and they are told apart only by parameter types and order.
 */
package app.auth;

import app.agenda.ui.AgendaScreensKt;
import app.agenda.ui.WeekCalendarKt;
import app.event2.FrenchDateFormat;
import app.repo.ComposeUtils;
import app.repo.Composer;
import app.repo.MutableStateHolder;
import app.repo.ReadableState;
import app.sync.AgendaViewModel;
import kotlin.Unit;
import functions.ComposeFunction2;
import material.AppText;
import ui.ColorSet;

public final class ScreenLambda implements ComposeFunction2 {
   // selects which lambda body runs
   public final int kind;
   /**
    * Per kind: the last argument to HandleView.show, bits merged into the section header's flags,
    * the offset given to the reminder formatter, or the value passed to the week screen.
    */
   public final int number;
   public final Object target;

   public ScreenLambda(int number, MutableStateHolder target) {
      this.kind = 2;
      this.number = number;
      this.target = target;
   }

   /**
    * The unused int only separates this overload from the others.
    */
   public ScreenLambda(ColorSet target, int ignored, int number) {
      this.kind = 0;
      this.target = target;
      this.number = number;
   }

   public ScreenLambda(AgendaViewModel target, int number, int ignored) {
      this.kind = 3;
      this.target = target;
      this.number = number;
   }

   public ScreenLambda(String target, int number) {
      this.kind = 1;
      this.target = target;
      this.number = number;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object unit = Unit.INSTANCE;
      Object result;
      switch (this.kind) {
         case 0: {
            ColorSet modifier = (ColorSet)this.target;
            Composer composer = (Composer)composerArg;
            HandleView.show(modifier, composer, ComposeUtils.changedFlags(1), this.number);
            result = unit;
            break;
         }
         case 1: {
            String title = (String)this.target;
            Composer composer = (Composer)composerArg;
            AgendaScreensKt.SectionHeader(title, composer, ComposeUtils.changedFlags(1 | this.number));
            result = unit;
            break;
         }
         case 2: {
            ReadableState state = (MutableStateHolder)this.target;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
               // The text comes from the stored number and the current boolean held in the state.
               AppText.text(FrenchDateFormat.formatReminderOffset(this.number, (Boolean)state.getValue()), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            result = unit;
            break;
         }
         default: {
            AgendaViewModel viewModel = (AgendaViewModel)this.target;
            Composer composer = (Composer)composerArg;
            WeekCalendarKt.WeekScreen(viewModel, this.number, composer, ComposeUtils.changedFlags(49));
            result = unit;
            break;
         }
      }

      return result;
   }
}
