// Stands in for a state type of foundation's pointer-input gesture code; only library code merged
// into SuspendLambdaTask.kt (kind 0) casts to it.
package L;

public final class o_2 {
}
