// Name the shrinker gave a suspend lambda of foundation's bring-into-view node. Only library code
// merged into LaunchSyncLambda (kind 1) names it, which never runs here: a plain declaration.
package v1;

import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2<Object, Object, Object> {
    public d_2(Object node, Object state, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("bring-into-view runs in the served foundation library");
    }
}
