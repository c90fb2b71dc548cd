// Stands in for Compose UI's IntOffset as a boxed value; only library code merged into TaskRunner
// (kind 4) builds it.
package d1;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
