// Readable name of EffectsKt: launchedEffect(block, composer, key) is LaunchedEffect(key, block).
package runtime;

import androidx.compose.runtime.Composer;

public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        W.b_2.f(block, composer, key);
    }
}
