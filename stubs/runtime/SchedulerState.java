// Stands in for Compose runtime's Recomposer.State enum; only library code merged into DeferredTask.kt (kind 17) uses it (the served library does that work, so it only has to compile).
package runtime;

public enum SchedulerState {
    ShuttingDown
}
