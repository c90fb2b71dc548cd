// A class into which the shrinker merged several library classes, picked by kind; kind 29 is
// okhttp3.FormBody.Builder: d() adds a field to the names (f) and values (g).
package L;

import java.util.ArrayList;

public final class n_2 {
    public final int kind;
    public final Object f = new ArrayList<String>();
    public final Object g = new ArrayList<String>();

    public n_2(int kind) {
        this.kind = kind;
    }

    /** A flow dropping values while a predicate holds, for the sharing code of stateIn merged into
     *  SuspendLambdaTask.kt (kind 5); that code never runs here. */
    public n_2(Object flow, Object predicate) {
        throw new UnsupportedOperationException("flow operators, served kotlinx.coroutines only");
    }

    public n_2 d(String name, String value) {
        ((ArrayList<String>) f).add(name);
        ((ArrayList<String>) g).add(value);
        return this;
    }
}
