// Readable name of RectangleShapeKt: DEFAULT is RectangleShape.
package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class Shapes {
    public static final Shape DEFAULT = new Shape(RectangleShapeKt.getRectangleShape());

    private Shapes() {
    }
}
