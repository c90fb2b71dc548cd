// Readable name of SpacerKt: spacer() is Spacer(modifier).
package layout;

import androidx.compose.runtime.Composer;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Object modifier) {
        t.c_2.b(composer, modifier);
    }
}
