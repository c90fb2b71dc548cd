// Helpers the shrinker merged under one invented name: failure (kotlin's createFailure) and
// calendarIcon (a cached material icon getter).
package helpers;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    /** Icons.Outlined.DateRange. */
    public static u0.f_2 calendarIcon() {
        return new u0.f_2(vector.MaterialIcons.dateRange());
    }

    /** createFailure: a failed Result value. */
    public static Object failure(Throwable exception) {
        return a.a_2.r(exception);
    }
}
