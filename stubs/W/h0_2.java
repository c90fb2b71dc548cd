// Name the shrinker gave SnapshotMutableIntStateImpl: g() reads the value, h() sets it.
package W;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class h0_2 {
    public final MutableIntState real;

    public h0_2(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int g() {
        return real.getIntValue();
    }

    public void h(int value) {
        real.setIntValue(value);
    }
}
