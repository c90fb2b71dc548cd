// Another name of MutableState.
package app.repo;

public interface StateHolder extends androidx.compose.runtime.MutableState<Object> {
}
