// Name the shrinker gave DelegatableNodeKt: i() reads a CompositionLocal at a node, for the library
// code merged into app.auth.TaskRunner (declaration only).
package G0;

public final class f_2 {
    private f_2() {
    }

    public static Object i(Object node, Object local) {
        throw new UnsupportedOperationException("node internals run in the served library");
    }
}
