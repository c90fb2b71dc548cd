// Another name of kotlinx.coroutines.Dispatchers. Only library code merged into
// DefaultLocalProvider (kind 5) reads defaultDispatcher, which never runs here: a plain declaration.
package coroutines;

public final class Dispatchers {
    public static final scheduling.ScopeHolder defaultDispatcher = null;

    private Dispatchers() {
    }
}
