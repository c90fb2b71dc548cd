// Stands in for foundation's UpdatableAnimationState; only library code merged into SuspendLambdaTask.kt
// (kind 13, bring-into-view scrolling) casts to it.
package p;

public final class F0_2 {
}
