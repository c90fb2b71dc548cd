// Name the shrinker gave androidx.activity's EdgeToEdgeImpl (whose real classes are package-private):
// a() sets the window up edge to edge with the two bar styles, through the real EdgeToEdge.enable
// of the window's activity, which also sets the display cutout mode; b() is that cutout step, so it
// has nothing left to do.
package b;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class r_2 {
    public void a(D_2 statusBarStyle, D_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        EdgeToEdge.enable((ComponentActivity) window.getContext(), statusBarStyle.real, navigationBarStyle.real);
    }

    public void b(Window window) {
        // Done by EdgeToEdge.enable in a().
    }
}
