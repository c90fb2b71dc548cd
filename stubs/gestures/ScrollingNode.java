// Stands in for a foundation scrolling node; only library code merged into DeferredTask.kt (default kind) uses it (the served library does that work, so it only has to compile).
package gestures;

public final class ScrollingNode {
    public Object state;
}
