// Stands in for Play services' named thread factory; only the Play services code merged into
// MessengerIpcClient builds it.
package threading;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public NamedThreadFactory(String name) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        throw new UnsupportedOperationException("thread factory, Play services only");
    }
}
