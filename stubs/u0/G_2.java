// Name the shrinker gave VectorKt: a is DefaultFillType (PathFillType.NonZero as its int).
package u0;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class G_2 {
    public static final int a = VectorKt.getDefaultFillType();

    private G_2() {
    }
}
