// Name the shrinker gave BoxKt: d() is the box measure policy for an alignment, a() is Box(modifier)
// with no content.
package t;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class l_2 {
    private l_2() {
    }

    public static E0.O d(Object alignment, boolean propagateMinConstraints) {
        return new E0.O(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) W.Wrap.real(alignment), propagateMinConstraints));
    }

    public static void a(Object modifier, Composer composer, int changed) {
        BoxKt.Box(i0.r_2.of(modifier), composer, 0);
    }
}
