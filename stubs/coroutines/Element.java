// Another name of kotlin.coroutines.CoroutineContext.Element (see coroutines.CoroutineContext).
package coroutines;

public interface Element extends CoroutineContext {
    Object getKey();
}
