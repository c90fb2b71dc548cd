// Stands in for kotlinx.coroutines' launch as the library code merged into app.core.Wrapper calls it.
package jobs;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static CoroutineJob launch(Object scope, Object context, app.coroutines.ActionCoroutine block, int mask) {
        throw new UnsupportedOperationException("launch, served library only");
    }
}
