// Readable name of ComposeUiNode.Companion.
package node;

public final class LayoutNodeFactory {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;

    private LayoutNodeFactory() {
    }
}
