// Stands in for material3's switch thumb node; only library code merged into SuspendTask.kt (case 5) uses it (the served library does that work, so it only has to compile).
package app.sheet;

public final class SwitchNode {
    public boolean selectEnd;
    public SwitchState switchState;
}
