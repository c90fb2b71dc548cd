// Name the shrinker gave ComposeUiNode.Companion.
package G0;

import androidx.compose.ui.node.ComposeUiNode;

public final class i_2 {
    public static final ComposeUiNode.Companion a = ComposeUiNode.Companion;

    private i_2() {
    }
}
