// Stands in for a foundation suspend block that drains an event channel; only library code merged into SuspendTask.kt (case 14) uses it (the served library does that work, so it only has to compile).
package app.collect

import kotlinx.coroutines.CoroutineScope

class ChannelTask(events: Any?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        throw UnsupportedOperationException("library suspend block, served library only")
    }
}
