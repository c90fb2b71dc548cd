// A real snapshot MutableState seen under every name the files give a state; reads and writes go to
// the real state, so composition follows them.
package W;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

public final class StateBox implements k0_2, app.repo.MutableStateHolder {
    private final MutableState<Object> real;

    public StateBox(Object initial) {
        this.real = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return real.component2();
    }
}
