// Name the shrinker gave ComposeUiNode.Companion's members (b Constructor, c SetModifier, d
// SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash).
package G0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class h_2 {
    public static final C_2 b = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final g_2 c = setter(ComposeUiNode.Companion.getSetModifier());
    public static final g_2 d = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final g_2 e = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final g_2 f = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private h_2() {
    }

    private static g_2 setter(Function2 real) {
        return (node, value) -> real.invoke(node, W.Wrap.real(value));
    }
}
