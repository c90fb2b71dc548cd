// Stands in for Compose UI's ShaderBrush; only library code merged into DeferredTask.kt (kinds 18, 20) uses it (the served library does that work, so it only has to compile).
package brushes;

import android.graphics.Shader;

public final class ShaderBrush extends PaintBrush {
    public Shader shader;
}
