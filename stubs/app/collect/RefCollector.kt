// Stands in for a foundation collector of hover interactions; only library code merged into SuspendTask.kt (case 9) uses it (the served library does that work, so it only has to compile).
package app.collect

import kotlinx.coroutines.flow.FlowCollector

class RefCollector(first: Any?, second: Any?, third: Any?, node: Any?, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("interaction collector, served library only")
    }
}
