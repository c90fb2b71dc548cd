// Stands in for a foundation modifier node with a style; only library code merged into DeferredTask.kt (kind 25) uses it (the served library does that work, so it only has to compile).
package styling;

public final class StyledNode {
    public NodeStyle style;
    public NodeStyleSnapshot styleSnapshot;
}
