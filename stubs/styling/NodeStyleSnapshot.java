// Stands in for a foundation style snapshot; only library code merged into DeferredTask.kt (kind 25) uses it (the served library does that work, so it only has to compile).
package styling;

public final class NodeStyleSnapshot {
    public NodeStyleSnapshot(Object primary, Object secondary, Object tertiary) {
    }
}
