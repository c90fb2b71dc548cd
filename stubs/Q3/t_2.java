// Stands in for the "a subscriber is there" predicate (a suspend lambda) of kotlinx.coroutines' sharing
// code; only library code merged into SuspendLambdaTask.kt (kind 5) builds it.
package Q3;

public final class t_2 {
    public t_2(int arity, t3.c_2 completion) {
    }
}
