// Stands in for a foundation list of pending interactions; only library code merged into SuspendTask.kt (case 2) uses it (the served library does that work, so it only has to compile).
package app.collections;

public final class InteractionBuffer {
}
