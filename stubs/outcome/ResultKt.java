// Another name of kotlin.Result.exceptionOrNull.
package outcome;

public final class ResultKt {
    private ResultKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        // A kotlin.Result.Failure gives null in this stub; only outcome.Failure yields its
        // exception.
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
