// Stands in for kotlinx.coroutines' SharingStarted companion (a Eagerly, b Lazily); only library code
// merged into SuspendLambdaTask.kt (kind 5) reads it.
package Q3;

public final class D_2 {
    public static H_2 a;
    public static H_2 b;

    private D_2() {
    }
}
