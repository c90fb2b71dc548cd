// Stands in for a library object that posts work to its handler; only library code merged into DeferredTask.kt (kind 14) uses it (the served library does that work, so it only has to compile).
package executors;

import android.os.Handler;

public final class TaskHost {
    public Handler executor() {
        throw new UnsupportedOperationException("served library only");
    }
}
