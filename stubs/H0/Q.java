// Stands in for Compose UI's PointerInputScope; only library code merged into SuspendLambdaTask.kt
// (kind 0, a gesture detector) casts to it.
package H0;

public interface Q {
}
