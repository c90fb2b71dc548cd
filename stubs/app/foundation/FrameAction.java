// Stands in for a frame callback of foundation; only library code merged into SuspendTask.kt (cases 11, 13) uses it (the served library does that work, so it only has to compile).
package app.foundation;

import kotlin.jvm.functions.Function1;

public final class FrameAction implements Function1<Object, Object> {
    public FrameAction(int kind) {
    }

    @Override
    public Object invoke(Object frameTime) {
        throw new UnsupportedOperationException("frame callback, served library only");
    }
}
