// Stands in for foundation's LazyLayoutNearestRangeState; only library code merged into TaskRunner
// (kind 26) reads its value.
package x;

public final class C_2 {
    public Object getValue() {
        throw new UnsupportedOperationException("LazyLayoutNearestRangeState, served library only");
    }
}
