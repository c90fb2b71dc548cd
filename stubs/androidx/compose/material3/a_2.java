// Name the shrinker gave material3's SwitchKt: a() is Switch(checked, onCheckedChange, ...). The
// shrinker dropped its defaults mask: the call sites leave modifier, enabled and colors to their
// defaults, so those slots hold placeholders (null, false, null).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        T.MaterialCompose.SwitchBridge(checked, onCheckedChange, composer, 0);
    }
}
