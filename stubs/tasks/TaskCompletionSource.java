// Stands in for Play services' TaskCompletionSource; only the Play services code merged into
// app.core.Wrapper and MessengerIpcClient uses it: task, setResult().
package tasks;

public final class TaskCompletionSource {
    public Task task;

    public void setResult(Object result) {
        throw new UnsupportedOperationException("TaskCompletionSource, Play services only");
    }
}
