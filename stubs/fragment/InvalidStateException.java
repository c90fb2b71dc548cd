// Stands in for an exception type thrown by library code merged into app.core.Wrapper.
package fragment;

public final class InvalidStateException extends RuntimeException {
}
