// Stands in for material3's switch thumb animation block; only library code merged into SuspendTask.kt (cases 5, 6) uses it (the served library does that work, so it only has to compile).
package app.sheet

class SwitchAnimation(state: SwitchState, target: Any?, completion: Any?, kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        throw UnsupportedOperationException("switch animation, served library only")
    }
}
