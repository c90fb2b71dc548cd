// Stands in for foundation's TextStringSimpleNode; only library code merged into DeferredTask.kt (kind 12) uses it (the served library does that work, so it only has to compile).
package textnodes;

public final class TextNode {
    public Object cachedLayout;
}
