// Name the shrinker gave SpacerKt and BoxWithConstraintsKt: b() is Spacer(modifier), a() is
// BoxWithConstraints(modifier, contentAlignment, content) (null alignment: TopStart; the content gets
// the scope as layout.BoxWithConstraintsScope, with the density of the composition).
package t;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    public static void b(Composer composer, Object modifier) {
        SpacerKt.Spacer(i0.r_2.of(modifier), composer, 0);
    }

    public static void a(Object modifier, Object alignment, Object content, Composer composer, int changed) {
        Alignment align = alignment == null ? Alignment.Companion.getTopStart() : (Alignment) W.Wrap.real(alignment);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        Function3<Object, Object, Object, Object> body = (Function3<Object, Object, Object, Object>) content;
        BoxWithConstraintsKt.BoxWithConstraints(i0.r_2.of(modifier), align, false, (scope, c, flags) -> {
            body.invoke(new layout.BoxWithConstraintsScope(scope, density), c, flags);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
