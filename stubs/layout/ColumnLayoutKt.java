// Readable name of SpacerKt: Spacer(modifier).
package layout;

import androidx.compose.runtime.Composer;

public final class ColumnLayoutKt {
    private ColumnLayoutKt() {
    }

    /**
     * Unlike foundation's Spacer, which takes the modifier first plus a changed-flags int, this
     * takes the composer first and no flags.
     */
    public static void Spacer(Composer composer, Object modifier) {
        t.c_2.b(composer, modifier);
    }
}
