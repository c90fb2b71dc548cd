// Stands in for kotlinx.coroutines' CancellableContinuationImpl; only library code merged into DeferredTask.kt (kind 17) uses it (the served library does that work, so it only has to compile).
package jobs;

public final class ContinuationImpl {
    public void resume(Object value) {
        throw new UnsupportedOperationException("continuation, served library only");
    }
}
