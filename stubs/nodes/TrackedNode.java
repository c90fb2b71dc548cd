// Stands in for a Compose UI modifier node (attached flag); only library code merged into DeferredTask.kt (kind 8) uses it (the served library does that work, so it only has to compile).
package nodes;

public final class TrackedNode {
    public boolean isAttached;
}
