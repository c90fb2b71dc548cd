// Stands in for Compose UI's Constraints helpers; only library code merged into VerticalScrollModifier
// uses it: a() copy with a defaults mask, g() the max height.
package d1;

public final class a_2 {
    private a_2() {
    }

    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        throw new UnsupportedOperationException("Constraints, served library only");
    }

    public static int g(long constraints) {
        throw new UnsupportedOperationException("Constraints, served library only");
    }
}
