// Name the shrinker gave kotlin.coroutines.Continuation. of() wraps a real continuation once, into
// an object that is also every other name the files give a continuation.
package t3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {

    static Object of(Object value) {
        if (value instanceof Continuation && !(value instanceof c_2)) return new Wrapper((Continuation<Object>) value);
        return value;
    }

    /** value as the given continuation name: itself when it has that name, else wrapped. */
    static Object as(Object value, Class<?> name) {
        if (name.isInstance(value) || value instanceof Wrapper || !(value instanceof Continuation)) return value;
        return new Wrapper((Continuation<Object>) value);
    }

    /** A real continuation seen under the project's names. */
    final class Wrapper implements c_2, continuations.ContinuationContext {
        private final Continuation<Object> real;

        Wrapper(Continuation<Object> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
