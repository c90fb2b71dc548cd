// Readable name of MeasureScope, for the layout code merged into app.auth.ScreenContentLambda
// (declaration only).
package measure;

public class MeasureScope {
    public Object layout(int width, int height, Object alignmentLines, Object placementBlock) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }
}
