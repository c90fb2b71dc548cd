// Readable name of CacheDrawScope, for the selection handle code merged into app.auth.MultiStepLambda
// (declaration only).
package draw;

public class DrawScope {
    public DrawContext drawContext;

    public Object withDraw(Object block) {
        throw new UnsupportedOperationException("draw internals run in the served library");
    }

    /** Readable name of DrawContext. */
    public static class DrawContext {
        public long getSize() {
            throw new UnsupportedOperationException("draw internals run in the served library");
        }
    }
}
