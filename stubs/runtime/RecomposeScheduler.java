// Stands in for Compose runtime's Recomposer as its frame clock callback reads it; only library code merged into DeferredTask.kt (kind 17) uses it (the served library does that work, so it only has to compile).
package runtime;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecomposeScheduler {
    public final Object stateLock = new Object();
    public MutableStateFlow<Object> stateFlow;
    public Throwable closeCause;

    public Object takeFrameAwaiter() {
        throw new UnsupportedOperationException("Recomposer, served library only");
    }
}
