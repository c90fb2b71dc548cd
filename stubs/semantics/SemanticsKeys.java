// Stands in for foundation's semantics property keys; only library code merged into ValueConverter.kt (kinds 0, 12) uses it (the served library does that work, so it only has to compile).
package semantics;

public final class SemanticsKeys {
    public static SemanticsKey primaryMarker;
    public static SemanticsKey secondaryMarker;

    private SemanticsKeys() {
    }
}
