// Stands in for Compose UI's IntSize as a boxed value; only library code merged into TaskRunner
// (kinds 7, 9) uses it: a the packed size, a(x, y) equality of two packed sizes.
package d1;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
