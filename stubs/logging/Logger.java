// Name the shrinker gave the library's throwIllegalStateException(message) helper as SnapshotStateReader
// calls it: it throws IllegalStateException (the caller's following throw is never reached).
package logging;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
