// Name the shrinker gave RowScope: holds the real scope a Row gives its content; a() is
// weight(1f, fill = true) on an empty modifier.
package t;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

public final class X_2 implements RowScope, W.Real {
    public final RowScope real;

    public X_2(RowScope real) {
        this.real = real;
    }

    /**
     * Unlike a plain weight call, applies weight 1f with fill true to the empty Modifier and
     * returns it wrapped in i0.r_2, not as a Modifier.
     */
    public static i0.r_2 a(X_2 scope) {
        return new i0.r_2(scope.real.weight(Modifier.Companion, 1.0F, true));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return real.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return real.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return real.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return real.alignBy(modifier, alignmentLineBlock);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof X_2 && real.equals(((X_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
