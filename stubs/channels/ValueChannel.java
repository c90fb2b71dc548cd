// Stands in for a kotlinx.coroutines channel polled by foundation's gesture code; only library code merged into DeferredTask.kt (kind 28) uses it (the served library does that work, so it only has to compile).
package channels;

public final class ValueChannel {
    public Object poll() {
        throw new UnsupportedOperationException("channel, served library only");
    }
}
