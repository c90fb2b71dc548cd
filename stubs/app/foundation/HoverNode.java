// Stands in for foundation's hoverable node; only library code merged into SuspendTask.kt (case 9) uses it (the served library does that work, so it only has to compile).
package app.foundation;

public final class HoverNode {
    public androidx.compose.foundation.interaction.InteractionSource interactionSource;
}
