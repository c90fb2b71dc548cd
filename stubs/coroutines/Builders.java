// Another name of kotlinx.coroutines.BuildersKt: launch with its defaults mask.
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class Builders {
    private Builders() {
    }

    public static Job launch(Object scope, Object context, Object block, int mask) {
        return N3.w_2.s(scope, context, (Function2) block, mask);
    }
}
