// Stands in for a Compose UI traversal key holder; only library code merged into app.core.Wrapper reads it.
package toolbarnode;

public final class ToolbarKey {
    public static Object KEY;

    private ToolbarKey() {
    }
}
