// Stands in for androidx.core's WindowInsetsControllerCompat API 35 implementation; only library code
// merged into app.core.Wrapper (kind 23) builds it.
package windowcompat;

import android.view.Window;

public final class InsetsControllerImpl {
    public InsetsControllerImpl(Window window) {
    }
}
