// Stands in for a kotlinx/Compose suspend lambda (block, continuation) that only library code merged into
// TaskRunner (kind 8) builds; the served library does that work at run time, so it only has to compile.
package A0;

import kotlin.jvm.functions.Function2;

public final class L_2 implements Function2<Object, Object, Object> {
    public L_2(C3.c_2 block, t3.c_2 completion) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("library suspend lambda, not run here");
    }
}
