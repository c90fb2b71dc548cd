// Name the shrinker gave a class it merged from several libraries' statics: y()
// rememberLauncherForActivityResult, a and b cached icons (menu, edit) the files build, and I() a
// slot-table read of the merged Recomposer code, which never runs here (the served runtime does it).
// An activity result reaches the files' callback as results.LaunchResult.
package F3;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static u0.f_2 a;
    public static u0.f_2 b;
    /** One launcher name per real (remembered) launcher, so it stays the same object across passes. */
    private static final Map<Object, c.h_2> LAUNCHERS = new WeakHashMap<>();

    private a_2() {
    }

    public static c.h_2 y(Object contract, Object onResult, Composer composer) {
        ActivityResultLauncher<Object> real = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (D1.B_2) contract, (Function1) (Function1<Object, Object>) result -> ((Function1) onResult).invoke(
                        result instanceof androidx.activity.result.ActivityResult ? results.LaunchResult.of(result) : result),
                composer, 0);
        synchronized (LAUNCHERS) {
            c.h_2 launcher = LAUNCHERS.get(real);
            if (launcher == null) {
                launcher = new c.h_2(real);
                LAUNCHERS.put(real, launcher);
            }
            return launcher;
        }
    }

    public static java.util.List<Object> I(Object reader, int group, Integer slot) {
        throw new UnsupportedOperationException("slot table read of the merged Recomposer code");
    }
}
