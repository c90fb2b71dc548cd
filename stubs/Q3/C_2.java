// Stands in for kotlinx.coroutines' SharingCommand; only library code merged into SuspendLambdaTask.kt
// (kind 4, the sharing coroutine of stateIn) reads its ordinal.
package Q3;

public enum C_2 {
}
