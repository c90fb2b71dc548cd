// Stands in for Compose UI's scroll capture callback; only library code merged into SuspendLambdaTask.kt
// (kind 3) uses it: a() captures the requested area.
package N0;

import android.view.ScrollCaptureSession;

public final class d_2 {
    public static Object a(d_2 callback, ScrollCaptureSession session, d1.k_2 captureArea, Object continuation) {
        throw new UnsupportedOperationException("scroll capture, served Compose UI only");
    }
}
