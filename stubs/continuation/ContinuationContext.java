// Another name of kotlin.coroutines.Continuation.
package continuation;

public interface ContinuationContext extends kotlin.coroutines.Continuation<Object> {
}
