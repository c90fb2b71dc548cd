// Stand-in for Play services' Task (sign-in is not rebuilt here): an already finished task with its
// result or its failure.
package tasks;

public class Task {
    public final Object result;
    public final Exception failure;

    public Task(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }
}
