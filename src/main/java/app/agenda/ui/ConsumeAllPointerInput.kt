package app.agenda.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer handler of the overlay shown over a pending action: every pointer change is consumed, so
 * nothing under the overlay gets the touch. One shared instance (INSTANCE).
 */
object ConsumeAllPointerInput : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }
}
