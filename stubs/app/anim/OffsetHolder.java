// Stands in for a foundation holder of an offset animation state; only library code merged into SuspendTask.kt (default case) uses it (the served library does that work, so it only has to compile).
package app.anim;

public final class OffsetHolder {
    public Object offsetState;
}
