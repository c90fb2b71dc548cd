// Stands in for foundation's default overscroll factory object; only library code merged into
// DefaultLocalProvider (kind 17) returns it.
package app.overscroll;

public final class OverscrollDefaults {
    public static final OverscrollDefaults INSTANCE = new OverscrollDefaults();

    private OverscrollDefaults() {
    }
}
