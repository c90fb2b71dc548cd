// Stands in for a kotlinx.coroutines job node with an atomically updated state; only library code merged
// into ScreenContentLambda (kind 3) uses it.
package jobs;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancellableJob {
    public static final AtomicReferenceFieldUpdater<CancellableJob, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(CancellableJob.class, Object.class, "state");

    private volatile Object state;

    public void release(Object cause) {
        throw new UnsupportedOperationException("job node, served library only");
    }
}
