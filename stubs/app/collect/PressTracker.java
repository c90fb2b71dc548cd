// Stands in for a foundation node that tracks presses of an interaction source; only library code merged into SuspendTask.kt (case 2) uses it (the served library does that work, so it only has to compile).
package app.collect;

public final class PressTracker {
    public androidx.compose.foundation.interaction.InteractionSource interactionSource;
}
