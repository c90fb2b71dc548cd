// Stands in for androidx.concurrent's ResolvableFuture; only library code merged into app.core.Wrapper
// uses it.
package results;

public final class ResultFuture {
}
