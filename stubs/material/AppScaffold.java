// Readable name of material3's TopAppBar(title, modifier, navigationIcon, actions, expandedHeight,
// windowInsets, colors): as T.B_2.b.
package material;

import androidx.compose.runtime.Composer;

public final class AppScaffold {
    private AppScaffold() {
    }

    public static void Scaffold(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int mask) {
        T.B_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, mask);
    }
}
