// Stands in for foundation's API 34 ActivityOptions helper; only library code merged into DeferredTask.kt (kind 7) uses it (the served library does that work, so it only has to compile).
package compat;

import android.app.ActivityOptions;

public final class ActivityOptionsApi34 {
    private ActivityOptionsApi34() {
    }

    public static ActivityOptions configure(ActivityOptions options) {
        throw new UnsupportedOperationException("ActivityOptions helper, served library only");
    }
}
