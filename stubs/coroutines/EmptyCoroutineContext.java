// Another name of kotlin.coroutines.EmptyCoroutineContext (see coroutines.CoroutineContext).
package coroutines;

public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(Object key) {
        return this;
    }
}
