// Stands in for foundation's MutatePriority; only library code merged into SuspendLambdaTask.kt
// (kind 13, bring-into-view scrolling) reads Default.
package app.overscroll;

public enum S_2 {
    Default
}
