// Stands in for Compose UI's pointer change helpers; only library code merged into ResultConsumer uses
// it: readMillis() is the packed position change.
package app.prefs;

public final class PrefsTimestamps {
    private PrefsTimestamps() {
    }

    public static long readMillis(PrefsTimestamp change, boolean ignoreConsumed) {
        throw new UnsupportedOperationException("PointerInputChange, served library only");
    }
}
