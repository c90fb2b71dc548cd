// Readable name of Constraints (an inline class; value is the packed form), for the layout code merged
// into app.auth.ScreenContentLambda (declaration only).
package unit;

public class Constraints {
    public long value;

    public static int minWidth(long constraints) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }

    public static int maxWidth(long constraints) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }

    public static int minHeight(long constraints) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }

    public static int maxHeight(long constraints) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }

    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }
}
