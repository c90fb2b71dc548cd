// Stands in for the command block of kotlinx.coroutines' SharingStarted.WhileSubscribed (a suspend
// lambda); only library code merged into SuspendLambdaTask.kt (kind 5) builds it.
package Q3;

public final class F_2 {
    public F_2(Object started, t3.c_2 completion) {
    }
}
