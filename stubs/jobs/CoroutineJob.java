// Stands in for kotlinx.coroutines' Job as the library code merged into app.core.Wrapper reads it.
package jobs;

public interface CoroutineJob {
    boolean isActive();
}
