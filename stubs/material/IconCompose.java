// Readable name of material3's FloatingActionButton(onClick, modifier, shape, containerColor,
// contentColor, elevation). The shrinker folded its one content in (the add icon described
// "Nouvel événement", as app/buffer/ScreenLambda.kt kind 26 draws it) and dropped the defaults mask:
// modifier, shape and elevation hold placeholders and take the defaults.
package material;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IconCompose {
    private static final e0.d_2 ADD = new e0.d_2(-1391880582, (Function2<Object, Object, Object>) (composer, changed) -> {
        T.T1_2.b(icons.Glyphs.add(), "Nouvel \u00e9v\u00e9nement", null, 0L, (Composer) composer, 48, 12);
        return kotlin.Unit.INSTANCE;
    }, false);

    private IconCompose() {
    }

    public static void Icon(Object onClick, Object modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Composer composer, int changed) {
        T.MaterialCompose.FloatingActionButtonBridge(onClick, containerColor, contentColor, ADD, composer, 0);
    }
}
