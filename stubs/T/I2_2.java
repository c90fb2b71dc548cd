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
        MaterialCompose.ScaffoldBridge(topBar, (mask & 16) != 0 ? null : floatingActionButton, content, composer, 0);
    }
}
