// Name the shrinker gave MutableState.
package W;

public interface c0_2 extends R0_2, androidx.compose.runtime.MutableState<Object>, app.repo.MutableStateHolder {
}
