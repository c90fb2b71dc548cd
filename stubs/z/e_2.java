// Name the shrinker gave a suspend lambda of foundation's bring-into-view node. Only library code
// merged into LaunchSyncLambda (kind 1) names it, which never runs here: a plain declaration.
package z;

import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2<Object, Object, Object> {
    public e_2(Object node, Object coordinates, Object rect, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("bring-into-view runs in the served foundation library");
    }
}
