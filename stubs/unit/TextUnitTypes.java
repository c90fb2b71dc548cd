// Readable name of TextUnitType: areEqual compares two packed types.
package unit;

public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
