// Stands in for a Compose UI node lookup; only library code merged into DeferredTask.kt (kind 8) uses it (the served library does that work, so it only has to compile).
package lookup;

public final class NodeLookup {
    private NodeLookup() {
    }

    public static Object resolve(Object node) {
        throw new UnsupportedOperationException("node lookup, served library only");
    }
}
