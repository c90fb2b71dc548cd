// Stands in for a foundation node that follows an interaction source; only library code merged into SuspendTask.kt (case 7) uses it (the served library does that work, so it only has to compile).
package app.sheet;

public final class InteractionNode {
    public androidx.compose.foundation.interaction.InteractionSource interactionSource;
}
