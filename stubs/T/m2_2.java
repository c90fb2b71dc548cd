// Name the shrinker gave material3's NavigationDrawerKt: f() rememberDrawerState(Closed), c()
// ModalNavigationDrawer, b() ModalDrawerSheet (its arguments reordered by the shrinker), d()
// NavigationDrawerItem. The shrinker dropped their defaults masks: the slots the call sites leave to
// the defaults hold placeholders (null, 0) and take the material3 defaults here.
package T;

import androidx.compose.material3.DrawerValue;
import androidx.compose.runtime.Composer;

public final class m2_2 {
    private m2_2() {
    }

    public static D1_2 f(Composer composer) {
        return new D1_2(MaterialCompose.RememberDrawerState(DrawerValue.Closed, composer, 0));
    }

    public static void c(Object drawerContent, Object modifier, D1_2 drawerState, boolean gesturesEnabled, long scrimColor,
            Object content, Composer composer, int changed) {
        MaterialCompose.ModalNavigationDrawerBridge(drawerContent, drawerState, gesturesEnabled, content, composer, 0);
    }

    public static void b(float tonalElevation, int changed, long containerColor, long contentColor, Composer composer,
            Object content, Object modifier, Object shape, Object windowInsets) {
        MaterialCompose.ModalDrawerSheetBridge(modifier, content, composer, 0);
    }

    public static void d(Object label, boolean selected, Object onClick, Object modifier, Object icon, Object badge, Object shape,
            Composer composer, int changed) {
        MaterialCompose.NavigationDrawerItemBridge(label, selected, onClick, modifier, icon, composer, 0);
    }
}
