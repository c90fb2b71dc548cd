// Name the shrinker gave Play services' Objects/Preconditions helpers (e checkNotNull, h equal).
package p2;

public final class r_2 {
    private r_2() {
    }

    public static void e(Object value) {
        if (value == null) throw new NullPointerException("null reference");
    }

    public static boolean h(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
