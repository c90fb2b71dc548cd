// Stands in for kotlinx.coroutines' SharingStarted; only library code merged into SuspendLambdaTask.kt
// (kind 5, the sharing coroutine of stateIn) uses it.
package Q3;

public interface H_2 {
}
