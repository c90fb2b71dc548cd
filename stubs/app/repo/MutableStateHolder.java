// Another name of MutableState.
package app.repo;

public interface MutableStateHolder extends ReadableState, androidx.compose.runtime.MutableState<Object> {
}
