// Name the shrinker gave the Saver made by Saver(save, restore): a real Saver that calls the two
// lambdas (save gets the real SaverScope), or one that hands on to another real Saver.
package X;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class L_2 implements Saver<Object, Object> {
    private final Saver<Object, Object> real;

    public L_2(int kind, Object save, Object restore) {
        this.real = SaverKt.Saver((Function2) save, (Function1) restore);
    }

    public L_2(Saver<?, ?> real) {
        this.real = (Saver<Object, Object>) real;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return real.save(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return real.restore(value);
    }
}
