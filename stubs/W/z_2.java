// Name the shrinker gave CompositionImpl, for the Recomposer frame loop merged into
// app.repo.EventSyncAction and the tooling code of app.auth.TaskRunner (declaration only).
package W;

public class z_2 {
    public void A(Object value) {
        throw new UnsupportedOperationException("composition internals run in the served library");
    }

    public boolean w(java.util.Set values) {
        throw new UnsupportedOperationException("composition internals run in the served library");
    }

    public void d() {
        throw new UnsupportedOperationException("composition internals run in the served library");
    }

    public void f() {
        throw new UnsupportedOperationException("composition internals run in the served library");
    }

    public void g() {
        throw new UnsupportedOperationException("composition internals run in the served library");
    }
}
