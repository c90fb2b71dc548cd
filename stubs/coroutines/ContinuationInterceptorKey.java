// Another name of kotlin.coroutines.ContinuationInterceptor.Key (see coroutines.CoroutineContext).
package coroutines;

public final class ContinuationInterceptorKey {
    public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();

    private ContinuationInterceptorKey() {
    }
}
