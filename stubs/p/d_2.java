// Stands in for foundation's BringIntoViewSpec; only library code merged into SuspendLambdaTask.kt
// (kind 13, bring-into-view scrolling) casts to it.
package p;

public interface d_2 {
}
