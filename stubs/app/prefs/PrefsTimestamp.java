// Stands in for Compose UI's PointerInputChange; only library code merged into ScreenContentLambda and
// ResultConsumer uses it: position, release() is consume().
package app.prefs;

public final class PrefsTimestamp {
    public long position;

    public void release() {
        throw new UnsupportedOperationException("PointerInputChange, served library only");
    }
}
