// Name the shrinker gave TextRange (an inline class over a packed long: start in the high 32 bits,
// end in the low) as the merged text-selection code uses it: a the packed value; b/a equals, c
// collapsed; the static c is a class-initialisation read. That code never runs here (the served
// foundation does text selection).
package R0;

public final class T_2 {
    public static int c;

    public final long a;

    public T_2(long packed) {
        this.a = packed;
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static boolean a(long packed, Object other) {
        return other instanceof T_2 && ((T_2) other).a == packed;
    }

    public static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
