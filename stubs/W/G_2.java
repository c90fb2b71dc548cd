// Name the shrinker gave DerivedSnapshotState, for the lazy layout code merged into
// app.auth.TaskRunner (declaration only).
package W;

public class G_2 {
    public Object getValue() {
        throw new UnsupportedOperationException("snapshot internals run in the served library");
    }
}
