// Stands in for foundation's API 34 ActivityOptions helper; only library code merged into TaskRunner
// (kind 6, text classification) uses it.
package H;

import android.app.ActivityOptions;

public final class t_2 {
    private t_2() {
    }

    public static ActivityOptions f(ActivityOptions options) {
        throw new UnsupportedOperationException("ActivityOptions helper, served library only");
    }
}
