// Name the shrinker gave SpacerKt: b() is Spacer(modifier).
package t;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

public final class c_2 {
    private c_2() {
    }

    public static void b(Composer composer, Object modifier) {
        SpacerKt.Spacer(i0.r_2.of(modifier), composer, 0);
    }
}
