// Another name of kotlin.coroutines.Continuation.
package continuations;

public interface ContinuationContext extends kotlin.coroutines.Continuation<Object> {
}
