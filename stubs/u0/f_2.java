// Name the shrinker gave ImageVector (a final class): holds the real vector, handed to Icon.
package u0;

import androidx.compose.ui.graphics.vector.ImageVector;

public class f_2 implements W.Real {
    public final ImageVector real;

    public f_2(ImageVector real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
