// Stands in for foundation's text classifier creation block (a suspend lambda); only library code merged
// into SuspendLambdaTask.kt (kind 1) builds it.
package N

import kotlinx.coroutines.CoroutineScope

class t_2(session: v_2, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        throw UnsupportedOperationException("library suspend lambda, served library only")
    }
}
