// Stands in for a kotlinx.coroutines job owner; only library code merged into ScreenContentLambda names it.
package jobs;

public final class JobOwner {
}
