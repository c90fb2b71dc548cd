// Stands in for Compose UI's ShaderBrush painter (size state and brush); only library code merged into DeferredTask.kt (kind 20) uses it (the served library does that work, so it only has to compile).
package painters;

import androidx.compose.runtime.State;

public final class BrushPainter {
    public State<Object> sizeState;
    public brushes.ShaderBrush brush;
}
