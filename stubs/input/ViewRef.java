// Stands in for a Compose UI holder of the host view; only library code merged into DeferredTask.kt (kind 10) uses it (the served library does that work, so it only has to compile).
package input;

public final class ViewRef {
    public Object view;
}
