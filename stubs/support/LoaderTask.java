// Stands in for emoji2's background metadata loading task; only library code merged into
// app.core.Wrapper builds it.
package support;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderTask implements Runnable {
    public LoaderTask(Object loader, Object callback, ThreadPoolExecutor executor, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("emoji2 metadata loading, served library only");
    }
}
