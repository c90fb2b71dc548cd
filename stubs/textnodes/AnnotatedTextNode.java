// Stands in for foundation's TextAnnotatedStringNode; only library code merged into DeferredTask.kt (kind 13) uses it (the served library does that work, so it only has to compile).
package textnodes;

public final class AnnotatedTextNode {
    public Object cachedLayout;
}
