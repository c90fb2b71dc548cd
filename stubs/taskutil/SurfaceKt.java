// Stand-in for Play services' Tasks.await(task, timeout, SECONDS).
package taskutil;

import java.util.concurrent.ExecutionException;

import tasks.Task;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    /**
     * Ignores seconds and returns at once, unlike Play services, which waits.
     */
    public static Object await(Task task, long seconds) throws ExecutionException {
        if (task.failure != null) throw new ExecutionException(task.failure);
        return task.result;
    }
}
