// Stands in for androidx.concurrent's Failure holder; only library code merged into app.core.Wrapper
// builds it.
package futures;

public final class FailureResult {
    public FailureResult(Throwable exception) {
    }
}
