// Stands in for kotlinx.coroutines' closed channel marker; only library code merged into DeferredTask.kt (kind 28) uses it (the served library does that work, so it only has to compile).
package channels;

public final class ClosedMarker {
}
