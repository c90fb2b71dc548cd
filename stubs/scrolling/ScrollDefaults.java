// Readable name of the scroll defaults holder, for the library code merged into
// app.auth.DefaultLocalProvider (declaration only).
package scrolling;

public final class ScrollDefaults {
    public static float threshold;

    private ScrollDefaults() {
    }
}
