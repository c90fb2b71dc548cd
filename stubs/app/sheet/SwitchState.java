// Stands in for material3's anchored switch state (selection, anchors, offset animation, mutator mutex); only library code merged into SuspendTask.kt (cases 5, 6) uses it (the served library does that work, so it only has to compile).
package app.sheet;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.State;

public final class SwitchState {
    public Selection selection;
    public float startValue;
    public float endValue;
    public MutatorMutex mutex;
    public OffsetAnimation offsetAnimation;

    public static float snap(float value) {
        throw new UnsupportedOperationException("switch state, served library only");
    }

    public void select(int index) {
        throw new UnsupportedOperationException("switch state, served library only");
    }

    public Object targetFor(Object anchor) {
        throw new UnsupportedOperationException("switch state, served library only");
    }

    public interface Selection {
        int index();
    }

    public static final class OffsetAnimation {
        public State<Float> valueState;
    }
}
