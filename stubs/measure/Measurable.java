// Readable name of Measurable, for the layout code merged into app.auth.ScreenContentLambda
// (declaration only).
package measure;

public class Measurable {
    public Placeable measure(long constraints) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }
}
