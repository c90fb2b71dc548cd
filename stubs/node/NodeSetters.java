// Readable name of ComposeUiNode.Companion's members (the objects of G0.h_2).
package node;

public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = G0.h_2.b;
    public static final NodeUpdater SET_MEASURE_POLICY = G0.h_2.e;
    public static final NodeUpdater SET_LOCAL_MAP = G0.h_2.d;
    public static final NodeUpdater SET_KEY_HASH = G0.h_2.f;
    public static final NodeUpdater SET_MODIFIER = G0.h_2.c;

    private NodeSetters() {
    }
}
