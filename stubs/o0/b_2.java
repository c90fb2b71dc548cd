// Stands in for Compose UI's Offset as a boxed value; only library code merged into TaskRunner
// (kinds 7, 9) uses it: a the packed offset.
package o0;

public final class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }
}
