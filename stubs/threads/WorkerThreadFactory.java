// Stands in for a library worker thread factory; only library code merged into app.core.Wrapper
// (kind 12) takes it.
package threads;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        throw new UnsupportedOperationException("worker thread factory, served library only");
    }
}
