/*
 * Placement block that puts one already measured Placeable at the parent's origin. Kinds 0, 3, 5
 * and 6 call placeRelative, kinds 1, 2, 7 and any other value call place, and kind 4 positions the
 * child by hand so that outside left-to-right layouts it sits against the parent's right edge.
 * Every path returns Unit.
 */
package app.auth;

import kotlin.Unit;
import functions.ComposableFunction1;
import measure.Placeable;
import measure.PlacementScope;
import unit.LayoutDirection;
import unit.OffsetUtils;

public final class LayoutPlaceLambda implements ComposableFunction1 {
   // selects which placement runs
   public final int kind;
   public final Placeable placeable;

   public LayoutPlaceLambda(Placeable placeable, int kind) {
      this.kind = kind;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      switch (this.kind) {
         case 0:
            PlacementScope.placeRelative((PlacementScope)scopeArg, this.placeable, 0, 0);
            break;
         case 1:
            PlacementScope.place((PlacementScope)scopeArg, this.placeable, 0, 0);
            break;
         case 2:
            PlacementScope.place((PlacementScope)scopeArg, this.placeable, 0, 0);
            break;
         case 3:
            PlacementScope.placeRelative((PlacementScope)scopeArg, this.placeable, 0, 0);
            break;
         case 4: {
            PlacementScope scope = (PlacementScope)scopeArg;
            LayoutDirection direction = scope.getLayoutDirection();
            LayoutDirection ltr = LayoutDirection.Ltr;
            Placeable placeable = this.placeable;
            // Mirroring needs a known parent width; with width 0, or in a left-to-right layout,
            // the child goes to offset 0.
            if (direction != ltr && scope.getParentWidth() != 0) {
               // mirror the horizontal position for right-to-left layouts
               int x = scope.getParentWidth() - placeable.width;
               int y = (int)0L;
               PlacementScope.prepare(scope, placeable);
               // The offset packs x into the high 32 bits and y into the low 32; for a parent 300
               // wide and a child 100 wide, x is 200 and y is 0, so the child's right edge meets
               // the parent's.
               placeable.placeAt(OffsetUtils.plus(y & 0xffffffffL | (long)(x - y) << 32, placeable.layoutDirection), 0.0F, null);
            } else {
               PlacementScope.prepare(scope, placeable);
               placeable.placeAt(OffsetUtils.plus(0L, placeable.layoutDirection), 0.0F, null);
            }

            return Unit.INSTANCE;
         }
         case 5:
            PlacementScope.placeRelative((PlacementScope)scopeArg, this.placeable, 0, 0);
            break;
         case 6:
            PlacementScope.placeRelative((PlacementScope)scopeArg, this.placeable, 0, 0);
            break;
         case 7:
            PlacementScope.place((PlacementScope)scopeArg, this.placeable, 0, 0);
            break;
         default:
            PlacementScope.place((PlacementScope)scopeArg, this.placeable, 0, 0);
            break;
      }

      return Unit.INSTANCE;
   }
}
