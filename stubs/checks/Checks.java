// Stands in for a library precondition helper; only library code merged into app.core.Wrapper calls it.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
