// Stands in for a foundation object whose work runs in a coroutine scope; only library code merged into SuspendTask.kt (case 1) uses it (the served library does that work, so it only has to compile).
package app.layout;

public final class ScopedAction {
}
