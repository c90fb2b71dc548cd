// Stands in for foundation's toggleable node (value and onValueChange); only library code merged into DeferredTask.kt (kind 0) uses it (the served library does that work, so it only has to compile).
package app.actions;

import kotlin.jvm.functions.Function1;

public final class ToggleableNode {
    public boolean value;
    public Function1<Object, Object> onValueChange;
}
