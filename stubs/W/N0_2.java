// Name the shrinker gave SnapshotMutationPolicy, for the saver code merged into app.buffer.ScreenLambda
// (declaration only).
package W;

public interface N0_2<T> extends androidx.compose.runtime.SnapshotMutationPolicy<T> {
}
