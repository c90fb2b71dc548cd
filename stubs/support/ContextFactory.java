// Stands in for a dagger-built library object made from a context and two clocks; only library code
// merged into app.core.Wrapper (kind 10) builds it.
package support;

import android.content.Context;

public final class ContextFactory {
    public ContextFactory(Context context, time.Clock wallClock, time.Clock monotonicClock, int kind) {
    }
}
