// Readable name of the runtime helpers (W.b_2): applyUpdate/setProperty/update are Updater.set,
// changedFlags/updateChangedFlags are updateChangedFlags, mutableStateOf. wrapAnimated belongs to
// AnimatedVisibility code merged into the files, which the served library runs itself.
package app.repo;

import androidx.compose.runtime.Composer;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void applyUpdate(Object setter, Composer composer, Object value) {
        W.b_2.v(setter, composer, value);
    }

    public static void setProperty(Object setter, Composer composer, Object value) {
        W.b_2.v(setter, composer, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        W.b_2.v(setter, composer, value);
    }

    public static int changedFlags(int flags) {
        return W.b_2.y(flags);
    }

    public static int updateChangedFlags(int flags) {
        return W.b_2.y(flags);
    }

    public static W.StateBox mutableStateOf(Object value) {
        return W.b_2.r(value);
    }

    public static void wrapAnimated(Object scope, Object content, Object composer) {
        throw new UnsupportedOperationException("AnimatedVisibility internals run in the served library");
    }
}
