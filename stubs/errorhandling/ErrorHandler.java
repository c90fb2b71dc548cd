// Kotlin's Result helpers under an invented name: throwOnFailure and createFailure.
package errorhandling;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    /** Result.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        a.a_2.K(result);
    }

    /** createFailure: a failed Result value. */
    public static Object toFailure(Throwable exception) {
        return new core.Failure(exception);
    }
}
