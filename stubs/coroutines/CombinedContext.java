// Another name of kotlin.coroutines.CombinedContext (see coroutines.CoroutineContext).
package coroutines;

/**
 * Keeps nothing; get and minusKey always throw, unlike kotlin's.
 */
public final class CombinedContext implements CoroutineContext {
    public CombinedContext(Element element, CoroutineContext rest) {
    }

    @Override
    public Object get(Object key) {
        throw new UnsupportedOperationException("contexts are combined by kotlin");
    }

    @Override
    public CoroutineContext minusKey(Object key) {
        throw new UnsupportedOperationException("contexts are combined by kotlin");
    }
}
