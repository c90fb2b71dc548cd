// Stands in for a library task posted by TaskHost; only library code merged into DeferredTask.kt (kind 14) uses it (the served library does that work, so it only has to compile).
package executors;

public final class HostTask implements Runnable {
    public HostTask(TaskHost host, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("served library only");
    }
}
