// Readable name of DrawScope: holds the real one; getSize() is the packed Size, drawLine(colour,
// start, end, strokeWidth, ...) draws with the default cap and blend mode.
package drawing;

public class DrawScope implements W.Real {
    public final androidx.compose.ui.graphics.drawscope.DrawScope real;

    public DrawScope(androidx.compose.ui.graphics.drawscope.DrawScope real) {
        this.real = real;
    }

    public long getSize() {
        return DrawBridge.size(real);
    }

    public void drawLine(long color, long start, long end, float strokeWidth, int mask) {
        DrawBridge.line(real, color, start, end, strokeWidth);
    }

    @Override
    public Object real() {
        return real;
    }
}
