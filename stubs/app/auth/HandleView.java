// Name the files give foundation's text selection handle composable. Only library code merged into
// SizedBoxLambda and ScreenLambda names it, which never runs here: a plain declaration.
package app.auth;

public final class HandleView {
    private HandleView() {
    }

    public static void show(Object modifier, Object composer, int changed, int kind) {
        throw new UnsupportedOperationException("selection handles are drawn by the served foundation library");
    }
}
