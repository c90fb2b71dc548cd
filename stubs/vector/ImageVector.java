// Another name of androidx.compose.ui.graphics.vector.ImageVector (final in Compose): holds the
// real one (real).
package vector;

public final class ImageVector implements W.Real {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
