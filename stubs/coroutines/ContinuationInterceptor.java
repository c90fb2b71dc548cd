// Another name of kotlin.coroutines.ContinuationInterceptor (see coroutines.CoroutineContext).
package coroutines;

public interface ContinuationInterceptor extends Element {
}
