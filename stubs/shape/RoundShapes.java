// Readable name of the shape constants: CIRCLE is CircleShape.
package shape;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class RoundShapes {
    public static final Shape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    private RoundShapes() {
    }
}
