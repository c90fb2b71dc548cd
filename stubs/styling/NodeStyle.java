// Stands in for a foundation style value read from a composition local; only library code merged into DeferredTask.kt (kind 25) uses it (the served library does that work, so it only has to compile).
package styling;

public final class NodeStyle {
    public Object primary;
    public Object secondary;
    public Object tertiary;
}
