// Stands in for foundation's magnifier node (draw signals and platform magnifier); only library code merged into SuspendTask.kt (case 11) uses it (the served library does that work, so it only has to compile).
package app.foundation;

import kotlinx.coroutines.channels.Channel;

public final class MagnifierNode {
    public Channel<Object> drawSignals;
    public PlatformMagnifier magnifier;

    public static final class PlatformMagnifier {
        public Object magnifier;
    }
}
