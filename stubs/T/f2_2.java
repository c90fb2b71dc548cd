// Name the shrinker gave material3's NavigationDrawerItemDefaults: a is ItemPadding.
package T;

import androidx.compose.material3.NavigationDrawerItemDefaults;

public final class f2_2 {
    public static final t.Q a = new t.Q(NavigationDrawerItemDefaults.INSTANCE.getItemPadding());

    private f2_2() {
    }
}
