// Stands in for kotlinx.coroutines' NopCollector (e the object); only library code merged into
// SuspendLambdaTask.kt (kind 5) reads it.
package R3;

public final class o_2 {
    public static Object e;

    private o_2() {
    }
}
