// Stands in for a foundation state holder with an expanded flag; only library code merged into DeferredTask.kt (kind 15) uses it (the served library does that work, so it only has to compile).
package indication;

import androidx.compose.runtime.MutableState;

public final class ExpandableState {
    public MutableState<Object> expanded;
}
