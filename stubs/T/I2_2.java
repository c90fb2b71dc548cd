// Name the shrinker gave material3's ScaffoldKt: a() is Scaffold(modifier, topBar, bottomBar,
// snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
// contentWindowInsets, content) with its defaults mask. The content gets the real PaddingValues.
package T;

import androidx.compose.runtime.Composer;

public final class I2_2 {
    private I2_2() {
    }

    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            Object content, Composer composer, int changed, int mask) {
        MaterialCompose.ScaffoldBridge(
                (mask & 1) != 0 ? null : modifier,
                (mask & 2) != 0 ? null : topBar,
                (mask & 4) != 0 ? null : bottomBar,
                (mask & 8) != 0 ? null : snackbarHost,
                (mask & 16) != 0 ? null : floatingActionButton,
                (mask & 32) != 0 ? null : floatingActionButtonPosition,
                (mask & 64) != 0 ? null : containerColor,
                (mask & 128) != 0 ? null : contentColor,
                (mask & 256) != 0 ? null : contentWindowInsets,
                content, composer, 0);
    }
}
