// Name the shrinker gave material3's CheckboxKt: a() is Checkbox(checked, onCheckedChange, modifier,
// enabled, colors). The shrinker dropped its defaults mask: the call sites leave modifier and
// enabled to their defaults, so those slots hold placeholders (null, false).
package T;

import androidx.compose.runtime.Composer;

public final class V_2 {
    private V_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, O colors, Composer composer,
            int changed) {
        MaterialCompose.CheckboxBridge(checked, onCheckedChange, colors, composer, 0);
    }
}
