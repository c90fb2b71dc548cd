// The ProduceStateScope that W.P0_2 gives a producer: writes go to the remembered state, the scope
// is the effect's coroutine context; awaitDispose waits until the effect is cancelled.
package W

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class ProduceScope(private val state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    r0_2, kotlinx.coroutines.CoroutineScope {
    override var value: Any?
        get() = state.value
        set(v) {
            state.value = v
        }

    override fun component1(): Any? = state.component1()

    override fun component2(): (Any?) -> Unit = state.component2()

    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
