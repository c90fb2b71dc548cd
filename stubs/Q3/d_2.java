// Stands in for kotlinx.coroutines' Flow (c is collect); only library code merged into
// SuspendLambdaTask.kt (kinds 4, 5) uses it.
package Q3;

public interface d_2 {
    Object c(Object collector, Object continuation);
}
