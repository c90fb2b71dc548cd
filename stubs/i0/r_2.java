// Name the shrinker gave Modifier: a real modifier seen under the project's names (also ui.Modifier,
// ui.UiModifier, ui.ColorSet, modifiers.UiModifier); d() is then().
package i0;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class r_2 implements Modifier, W.Real, ui.Modifier, ui.UiModifier, ui.ColorSet, modifiers.UiModifier {
    public final Modifier real;

    public r_2(Modifier real) {
        this.real = real;
    }

    /** The real modifier of any modifier name, or of a real one. */
    public static Modifier of(Object modifier) {
        if (modifier == null) return Modifier.Companion;
        return (Modifier) W.Wrap.real(modifier);
    }

    public static r_2 box(Modifier modifier) {
        return new r_2(modifier);
    }

    public r_2 d(Object other) {
        return new r_2(real.then(of(other)));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && real.equals(((r_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
