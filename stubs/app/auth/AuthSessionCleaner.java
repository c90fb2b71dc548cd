// Name the files give a library suspend lambda. Only library code merged into SeriesRecurrenceLoader (kind 0)
// launches it, which never runs here: a plain declaration.
package app.auth;

import kotlin.jvm.functions.Function2;

public final class AuthSessionCleaner implements Function2<Object, Object, Object> {
    public AuthSessionCleaner(app.prefs.PrefsStore store, AuthCallback callback, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("runs in the served library");
    }
}
