// Name the files give a library suspend lambda. Only library code merged into AccountSyncCoroutine (kind 0)
// launches it, which never runs here: a plain declaration.
package app.auth;

import kotlin.jvm.functions.Function2;

public final class GestureCoroutine implements Function2<Object, Object, Object> {
    public GestureCoroutine(app.prefs.PrefsStore store, FocusTarget target, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("runs in the served library");
    }
}
