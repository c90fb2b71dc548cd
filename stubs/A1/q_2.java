// Name the shrinker gave the vector PathBuilder: the path commands of the icons, handed to the
// real builder; e is its node list. The int the files pass (24) is not used by the real builder.
package A1;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;

public final class q_2 {
    private final PathBuilder real = new PathBuilder();
    public final ArrayList<Object> e = (ArrayList<Object>) (ArrayList) real.getNodes();

    public q_2(int unused) {
    }

    /** close */
    public void q() {
        real.close();
    }

    /** moveTo */
    public void z(float x, float y) {
        real.moveTo(x, y);
    }

    /** lineTo */
    public void x(float x, float y) {
        real.lineTo(x, y);
    }

    /** lineToRelative */
    public void y(float dx, float dy) {
        real.lineToRelative(dx, dy);
    }

    /** horizontalLineTo */
    public void u(float x) {
        real.horizontalLineTo(x);
    }

    /** horizontalLineToRelative */
    public void v(float dx) {
        real.horizontalLineToRelative(dx);
    }

    /** verticalLineTo */
    public void G(float y) {
        real.verticalLineTo(y);
    }

    /** verticalLineToRelative */
    public void H(float dy) {
        real.verticalLineToRelative(dy);
    }

    /** curveTo */
    public void r(float x1, float y1, float x2, float y2, float x3, float y3) {
        real.curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative */
    public void s(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** reflectiveCurveTo */
    public void B(float x1, float y1, float x2, float y2) {
        real.reflectiveCurveTo(x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative */
    public void C(float dx1, float dy1, float dx2, float dy2) {
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
