// Stands in for a foundation suspend block run by coroutineScope; only library code merged into SuspendTask.kt (case 1) uses it (the served library does that work, so it only has to compile).
package app.layout

import kotlinx.coroutines.CoroutineScope

class ScopedBlock(action: ScopedAction, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("library suspend block, served library only")
    }
}
