/*
 * Composable that shows a HandleView, either inside a box sized from a stored packed size or, when
 * that size is the unspecified marker, directly with the stored modifier. In the sized branch the
 * box node is built by hand and the HandleView inside gets no modifier, because the box carries
 * it.
 */
package app.auth;

import app.actions.ComposeHelpers;
import app.repo.ComposeUtils;
import app.repo.Composer;
import app.repo.CompositionContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import functions.ComposeFunction2;
import layout.BoxKt;
import measure.BoxMeasurePolicy;
import node.LayoutNode;
import node.LayoutNodeFactory;
import node.NodeFactory;
import node.NodeUpdater;
import ui.Alignment;
import ui.ColorSet;
import ui.ModifierFactory;
import unit.SizeHelper;

public final class SizedBoxLambda implements ComposeFunction2 {
   /**
    * Width and height are read from this packed value through SizeHelper.
    */
   public final long size;
   public final ColorSet modifier;

   public SizedBoxLambda(long size, ColorSet modifier) {
      this.size = size;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         long size = this.size;
         // packed value marking an unspecified size
         if (size != 9205357640488583168L) {
            // Each branch opens its own replace group with a distinct key, so switching between
            // sized and unsized content replaces what was emitted.
            composer.startReplaceGroup(-1244013944);
            float width = SizeHelper.getWidth(size);
            float height = SizeHelper.getHeight(size);
            ColorSet sized = androidx.compose.foundation.layout.c_2.i(this.modifier, width, height, 0.0F, 0.0F, 12);
            BoxMeasurePolicy policy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            CompositionContext context = composer.currentContext();
            ColorSet materialized = ModifierFactory.materialize(composer, sized);
            LayoutNodeFactory.INSTANCE.getClass();
            NodeFactory constructor = LayoutNode.constructor;
            composer.startNode();
            // The node is created on first insertion and reused on later compositions.
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeUtils.update(LayoutNode.setMeasurePolicy, composer, policy);
            ComposeUtils.update(LayoutNode.setContext, composer, context);
            NodeUpdater setKeyHash = LayoutNode.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposeUtils.update(LayoutNode.setModifier, composer, materialized);
            HandleView.show(null, composer, 0, 1);
            // Closing order mirrors opening: end(true) closes the node started by startNode, then
            // end(false) closes the replace group.
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1243644858);
            HandleView.show(this.modifier, composer, 0, 0);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
