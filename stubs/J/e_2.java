// Stands in for a Compose UI node with layout coordinates; only library code merged into TaskRunner
// (kind 4) uses it: f0() gives a packed position relative to the other coordinates.
package J;

public final class e_2 {
    public long f0(Object coordinates) {
        throw new UnsupportedOperationException("layout coordinates, served library only");
    }
}
