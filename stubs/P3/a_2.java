// Stands in for kotlinx.coroutines' BufferOverflow; only library code merged into SuspendLambdaTask.kt
// (kind 5) reads SUSPEND.
package P3;

public enum a_2 {
    SUSPEND
}
