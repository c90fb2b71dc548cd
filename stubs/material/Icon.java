// Readable name of material3's Icon(imageVector, contentDescription, modifier, tint): as T.T1_2.b.
package material;

import androidx.compose.runtime.Composer;

public final class Icon {
    private Icon() {
    }

    public static void draw(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        T.T1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
