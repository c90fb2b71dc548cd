// Readable name of BoxKt: box() is Box(modifier) with no content.
package layout;

import androidx.compose.runtime.Composer;

public final class Boxes {
    private Boxes() {
    }

    public static void box(Object modifier, Composer composer, int changed) {
        t.l_2.a(modifier, composer, changed);
    }
}
