// Stands in for a Compose UI node lookup; only library code merged into app.core.Wrapper calls it.
package lookup;

public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static Object find(toolbar.ToolbarRequester node, Object key) {
        throw new UnsupportedOperationException("node lookup, served library only");
    }
}
