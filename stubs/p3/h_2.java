// Name the shrinker gave kotlin.Pair: e and f are first and second (getFirst/getSecond for the
// readable twin basics.EventRecord).
package p3;

public class h_2 {
    public final Object e;
    public final Object f;

    public h_2(Object first, Object second) {
        this.e = first;
        this.f = second;
    }

    public Object getFirst() {
        return e;
    }

    public Object getSecond() {
        return f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && java.util.Objects.equals(e, ((h_2) other).e) && java.util.Objects.equals(f, ((h_2) other).f);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(e, f);
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ")";
    }
}
