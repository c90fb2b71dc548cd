// Stands in for a predicate suspend lambda of kotlinx.coroutines' sharing code (drops the leading STOP
// commands); only library code merged into SuspendLambdaTask.kt (kind 5) builds it.
package Q3;

public final class G_2 {
    public G_2(int arity, t3.c_2 completion, int kind) {
    }
}
