// Name the shrinker gave SnapshotMutableLongStateImpl: g() reads the value, h() sets it (also under
// their real names).
package W;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public class i0_2 {
    public final MutableLongState real;

    public i0_2(long value) {
        this.real = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long g() {
        return real.getLongValue();
    }

    public void h(long value) {
        real.setLongValue(value);
    }

    public long getLongValue() {
        return real.getLongValue();
    }

    public void setLongValue(long value) {
        real.setLongValue(value);
    }
}
