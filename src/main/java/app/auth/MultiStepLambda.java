/*
 * One-argument lambda that carries a single long, read differently per kind: a tint colour for
 * drawing a selection handle, the position recorded in handle semantics, a value written to stored
 * entries, or a day count that rotates a weekday code.
 */
package app.auth;

import kotlin.Unit;
import draw.DrawScope;
import entries.EntryWriter;
import functions.ComposableFunction1;
import app.microsoft.EventJson;
import graphics.CachedShape;
import graphics.TintFilter;
import java.util.List;
import java.util.Locale;
import selection.Anchor;
import selection.HandleInfo;
import selection.HandleShapes;
import selection.SelectionKeys;
import semantics.SemanticsKey;
import semantics.SemanticsReceiver;
import storage.StoredKeys;
import strings.StringsKt;

public final class MultiStepLambda implements ComposableFunction1 {
   // selects which lambda body runs
   public final int kind;
   public final long value;

   public MultiStepLambda(int kind, long value) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            DrawScope scope = (DrawScope)arg;
            // The draw size packs the width into its high 32 bits as float bits, so the radius is
            // half the width.
            float radius = Float.intBitsToFloat((int)(scope.drawContext.getSize() >> 32)) / 2.0F;
            CachedShape shape = HandleShapes.create(scope, radius);
            long color = this.value;
            TintFilter filter = new TintFilter(5, color);
            return scope.withDraw(new HandleDrawer(radius, shape, filter, 0));
         }
         case 1: {
            SemanticsReceiver receiver = (SemanticsReceiver)arg;
            SemanticsKey key = SelectionKeys.handleKey;
            Anchor anchor = Anchor.Middle;
            EventBlockLambda handle = EventBlockLambda.Cursor;
            long position = this.value;
            receiver.set(key, new HandleInfo(handle, position, anchor, true));
            return Unit.INSTANCE;
         }
         case 2:
            ((EntryWriter)arg).putLong(StoredKeys.key, this.value);
            // This path answers null rather than Unit.
            return null;
         default: {
            // shifts the trailing weekday code by the stored number of days
            String code = (String)arg;
            String prefix = StringsKt.dropLast(code, 2);
            List days = EventJson.WEEKDAY_CODES;
            String suffix = StringsKt.suffix(code).toUpperCase(Locale.ROOT);
            int index = days.indexOf(suffix);
            // The shift wraps around the week: index 5 shifted by 3 gives floorMod(8, 7) = 1, and
            // index 0 shifted by -2 gives 5. A suffix not found in the list returns the code
            // unchanged.
            return index >= 0 ? prefix + days.get(Math.floorMod(index + (int)this.value, 7)) : code;
         }
      }
   }
}
