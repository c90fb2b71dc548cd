// Stands in for a foundation draw modifier node; only library code merged into DeferredTask.kt (kind 16) uses it (the served library does that work, so it only has to compile).
package indication;

public final class DrawNode {
}
