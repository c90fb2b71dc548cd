// Name the shrinker gave kotlinx.coroutines.CoroutineScope. of() wraps a real scope once, into an
// object that is also every other name the files give a scope.
package N3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface u_2 extends CoroutineScope {

    /** coroutineContext. */
    default CoroutineContext i() {
        return getCoroutineContext();
    }

    static Object of(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof u_2)) return new Wrapper((CoroutineScope) value);
        return value;
    }

    /** A real scope seen under the project's names. */
    final class Wrapper implements u_2, CoroutineScope {
        private final CoroutineScope real;

        Wrapper(CoroutineScope real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return real.getCoroutineContext();
        }
    }
}
