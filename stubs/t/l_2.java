// Name the shrinker gave BoxKt: d() is the box measure policy for an alignment.
package t;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class l_2 {
    private l_2() {
    }

    public static E0.O d(Object alignment, boolean propagateMinConstraints) {
        return new E0.O(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) W.Wrap.real(alignment), propagateMinConstraints));
    }
}
