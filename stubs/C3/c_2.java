// Name the shrinker gave kotlin.jvm.functions.Function1: f(x) is invoke(x).
package C3;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
