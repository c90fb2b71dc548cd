// Readable name of the multi-paragraph layout step of text prefetch, merged into
// app.auth.BackgroundTextMeasurer (declaration only).
package layout;

public class BackgroundLayout {
    public BackgroundLayout(Object state, Object style, java.util.List placeholders, Object cache, Object resolver) {
    }

    public void execute() {
        throw new UnsupportedOperationException("text layout internals run in the served library");
    }
}
