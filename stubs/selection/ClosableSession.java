// Stands in for a foundation text selection session; only library code merged into DeferredTask.kt (kind 6) uses it (the served library does that work, so it only has to compile).
package selection;

public interface ClosableSession {
    void close();
}
