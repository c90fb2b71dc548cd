// Stands in for emoji2's named thread factory; only library code merged into app.core.Wrapper builds it.
package support;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public NamedThreadFactory(String name) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        throw new UnsupportedOperationException("emoji2 thread factory, served library only");
    }
}
