// Stands in for a foundation holder of an event channel; only library code merged into SuspendTask.kt (case 14) uses it (the served library does that work, so it only has to compile).
package app.pager;

public final class EventQueue {
    public Object events;
}
