// Stands in for the transform block of kotlinx.coroutines' collectLatest (a suspend lambda); only
// library code merged into SuspendLambdaTask.kt (kind 5) builds it.
package Q3;

public final class o_2 {
    public o_2(Object action, t3.c_2 completion) {
    }
}
