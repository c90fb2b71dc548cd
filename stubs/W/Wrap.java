// Between real Compose and the files: arg() shows a real object to the project's lambdas under the
// project's names (a composer becomes the adapter, a scope or state its wrapper; a wrapper stays as
// it is); real() unwraps what the project hands back.
package W;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class Wrap {
    private Wrap() {
    }

    public static Object arg(Object value) {
        if (value instanceof Composer) return t_2.of(value);
        if (value == null || value instanceof Real) return value;
        if (value instanceof LazyItemScope) return new androidx.compose.foundation.lazy.a_2((LazyItemScope) value);
        if (value instanceof LazyListScope) return new lazylist.ListBuilder((LazyListScope) value);
        if (value instanceof PagerScope) return new pager.PagerScope((PagerScope) value);
        if (value instanceof RowScope) return new t.X_2((RowScope) value);
        if (value instanceof PaddingValues) return new layout.Margins((PaddingValues) value);
        if (value instanceof DrawScope) return new drawing.DrawScope((DrawScope) value);
        if (value instanceof LazyListState) return v.A_2.of((LazyListState) value);
        return value;
    }

    public static Object real(Object value) {
        return value instanceof Real ? ((Real) value).real() : value;
    }
}
