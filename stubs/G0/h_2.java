// Name the shrinker gave ComposeUiNode.Companion's members (b Constructor, c SetModifier, d
// SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash). The same objects serve the
// readable names (node.NodeOps, node.NodeSetters, node.LayoutNode).
package G0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class h_2 {
    public static final Constructor b = new Constructor();
    public static final Setter c = new Setter(ComposeUiNode.Companion.getSetModifier());
    public static final Setter d = new Setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final Setter e = new Setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final Setter f = new Setter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private h_2() {
    }

    /** The node factory, under every name the files give it. */
    public static final class Constructor implements C_2, node.NodeFactory, node.NodeConstructor {
        @Override
        public Object invoke() {
            return ComposeUiNode.Companion.getConstructor().invoke();
        }
    }

    /** A node setter that unwraps the value, under every name the files give it. */
    public static final class Setter implements g_2, node.NodeUpdater {
        private final Function2<Object, Object, Object> real;

        Setter(Function2 real) {
            this.real = real;
        }

        @Override
        public Object invoke(Object node, Object value) {
            return real.invoke(node, W.Wrap.real(value));
        }
    }
}
