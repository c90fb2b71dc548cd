// Stands in for Compose animation's AnimationSpec; only library code merged into SuspendLambdaTask.kt
// (kind 8) casts to it.
package l;

public interface j_2 {
}
