// Stands in for Compose UI's Brush; only library code merged into DeferredTask.kt (kind 18) uses it (the served library does that work, so it only has to compile).
package brushes;

public class PaintBrush {
}
