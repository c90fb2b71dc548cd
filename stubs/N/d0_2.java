// Stands in for foundation's SelectionManager; only library code merged into TaskRunner (kind 7) and
// SuspendLambdaTask.kt (kind 2) uses it: a the registrar, w the text classification session, d the
// selection callback, t the previous selection; g() the selection, f() the dragged handle.
package N;

public final class d0_2 {
    public k0_2 a;
    public v_2 w;
    public C3.c_2 d;
    public Object t;

    public B_2 g() {
        throw new UnsupportedOperationException("SelectionManager, served library only");
    }

    public C.j0_2 f() {
        throw new UnsupportedOperationException("SelectionManager, served library only");
    }
}
