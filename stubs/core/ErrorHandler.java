// Kotlin helpers under an invented name: until (a range) and failure (createFailure).
package core;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static ranges.IntRange until(int from, int to) {
        return new ranges.IntRange(from, to - 1);
    }

    public static Object failure(Throwable exception) {
        return new outcome.Failure(exception);
    }
}
