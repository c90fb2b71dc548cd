// Stands in for a foundation collector of interactions; only library code merged into SuspendTask.kt (cases 2, 7) uses it (the served library does that work, so it only has to compile).
package app.collect

import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(kind: Int, state: Any?, node: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("interaction collector, served library only")
    }
}
