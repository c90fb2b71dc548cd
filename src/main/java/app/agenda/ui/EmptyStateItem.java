/*
 * Supplies the bodies of single lazy-list items: three fixed French "no event" texts in the
 * theme's secondary text colour, and vertical spacers of two sizes. invoke receives the
 * LazyItemScope, the Composer and an Integer change mask. It rejects a null scope through
 * checkNotNullParameter, then either draws its element or skips the group. Variant 3 and any value
 * outside 0 to 4 both give the 88 spacer, so they look the same.
 */
package app.agenda.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.repo.Composer;
import kotlin.Unit;
import functions.ComposeFunction3;
import kotlin.jvm.internal.Intrinsics;
import layout.ColumnLayoutKt;
import material.AppColors;
import material.AppText;
import material.ColorSchemeKt;
import material.LocalThemeTokens;
import material.ThemeTokens;
import text.TextStyle2;
import ui.Modifier;

// Lazy list item bodies (empty-state texts and spacers), chosen by variant.
public final class EmptyStateItem implements ComposeFunction3 {
    /**
     * Fixed per instance; 0, 2 and 4 draw text, while 1, 3 and all other values draw spacers.
     */
    public final int variant;

    public EmptyStateItem(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // This test uses bits 0 and 4 of the mask rather than the two low bits. A mask of
                // 16 gives (0, false) and the group is skipped; 17 gives (1, true); 0 gives (0,
                // true).
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    long secondaryText = ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).secondaryText;
                    // The colour is read from LocalAppColors and the modifier comes from b_2.j
                    // with 16. Every other style argument is left at a default such as 0L or null,
                    // and the literal masks are 54, 0 and 131064.
                    AppText.Text("Aucun événement trouvé", androidx.compose.foundation.layout.b_2.j(Modifier.Companion, 16), secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // Spacer built with a modifier from c_2.c and 48; the shortest spacer in this
                    // class.
                    ColumnLayoutKt.Spacer(composer2, androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 48));
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // Same text call as variant 0, with a shorter message and a modifier from
                    // b_2.n with 16 and 8.
                    AppText.Text("Aucun événement", androidx.compose.foundation.layout.b_2.n(Modifier.Companion, 16, 8, 0.0f, 0.0f, 12), ((AppColors) composer3.consume(ColorSchemeKt.LocalAppColors)).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 54, 0, 131064);
                } else {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    ColumnLayoutKt.Spacer(composer4, androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 88));
                } else {
                    composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // The only variant that passes a text style: hintStyle from the theme tokens
                    // fills the style slot, and its last mask is 65528 where the other texts use
                    // 131064.
                    TextStyle2 textStyle2 = ((ThemeTokens) composer5.consume(LocalThemeTokens.current)).hintStyle;
                    long secondaryText5 = ((AppColors) composer5.consume(ColorSchemeKt.LocalAppColors)).secondaryText;
                    AppText.Text("Rien de prévu", androidx.compose.foundation.layout.b_2.n(Modifier.Companion, 82, 6, 0.0f, 10, 4), secondaryText5, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer5, 54, 0, 65528);
                } else {
                    composer5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope6 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope6, "$this$item");
                if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    // Identical to variant 3.
                    ColumnLayoutKt.Spacer(composer6, androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 88));
                } else {
                    composer6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
