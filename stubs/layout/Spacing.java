// Readable name of Arrangement: TOP (Top), START (Start).
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Spacing {
    public static final t.Arrangements TOP = new t.Arrangements(Arrangement.INSTANCE.getTop());
    public static final t.Arrangements START = new t.Arrangements(Arrangement.INSTANCE.getStart());

    private Spacing() {
    }
}
