// Stands in for Compose UI's SuspendingPointerInputModifierNode (legacy block or event handler); only library code merged into SuspendTask.kt (case 0) uses it (the served library does that work, so it only has to compile).
package app.prefs

class PointerInputNode {
    @JvmField
    var legacyHandler: (suspend (PointerInputNode) -> Unit)? = null

    lateinit var eventHandler: EventHandler

    // Compose UI's PointerInputEventHandler
    interface EventHandler {
        suspend fun PointerInputNode.invoke()
    }
}
