// Another name of kotlin.coroutines.CoroutineContext. Only library code merged into
// screens.ComposableLambda (kind 8, CoroutineContext.plus) names it and its kin, which never runs
// here (kotlin does that work): plain declarations.
package coroutines;

public interface CoroutineContext {
    Object get(Object key);

    CoroutineContext minusKey(Object key);
}
