// Kotlin helpers under an invented name: throwOnFailure, createFailure and coerceIn(Int).
package errors;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    /** Result.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        a.a_2.K(result);
    }

    /** createFailure: a failed Result value. */
    public static Object failureOf(Throwable exception) {
        return a.a_2.r(exception);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
