// Stands in for a foundation gesture event; only library code merged into DeferredTask.kt (kind 28) uses it (the served library does that work, so it only has to compile).
package gestures;

public final class PendingEvent {
}
