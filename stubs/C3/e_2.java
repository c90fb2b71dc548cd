// Name the shrinker gave kotlin.jvm.functions.Function2: e(a, b) is invoke(a, b). A suspend lambda
// invoked by kotlinx.coroutines gets the real scope and continuation: they reach e() under the
// project's names.
package C3;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(N3.u_2.of(p1), t3.c_2.of(p2));
    }
}
