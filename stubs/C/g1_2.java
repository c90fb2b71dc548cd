// Stands in for foundation's TextLayoutResultProxy; only library code merged into TaskRunner (kind 9)
// uses it: a is the layout result, d() translates a position.
package C;

public final class g1_2 {
    public R0.Q a;

    public long d(long position) {
        throw new UnsupportedOperationException("TextLayoutResultProxy, served library only");
    }
}
