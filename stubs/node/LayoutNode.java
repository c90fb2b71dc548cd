// Readable name of ComposeUiNode.Companion's members (the objects of G0.h_2).
package node;

public final class LayoutNode {
    public static final NodeFactory constructor = G0.h_2.b;
    public static final NodeUpdater setMeasurePolicy = G0.h_2.e;
    public static final NodeUpdater setContext = G0.h_2.d;
    public static final NodeUpdater setKeyHash = G0.h_2.f;
    public static final NodeUpdater setModifier = G0.h_2.c;

    private LayoutNode() {
    }
}
