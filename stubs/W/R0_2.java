// Name the shrinker gave State.
package W;

public interface R0_2 extends androidx.compose.runtime.State<Object> {
}
