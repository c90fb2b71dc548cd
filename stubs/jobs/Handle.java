// Stands in for kotlinx.coroutines' DisposableHandle; only library code merged into ScreenContentLambda
// (kind 4) calls it.
package jobs;

public interface Handle {
    void dispose();
}
