// Stands in for kotlinx.coroutines' Mutex (d is lock); only library code merged into
// SuspendLambdaTask.kt (kind 1, text classification) uses it.
package V3;

public interface a_2 {
    Object d(Object continuation);
}
