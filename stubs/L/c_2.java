// Stands in for a callback type of foundation's pointer-input gesture code; only library code merged
// into SuspendLambdaTask.kt (kind 0) casts to it.
package L;

public interface c_2 {
}
