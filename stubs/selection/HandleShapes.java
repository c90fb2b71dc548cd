// Stands in for foundation's selection handle image cache; only library code merged into MultiStepLambda
// (kind 0) calls it.
package selection;

public final class HandleShapes {
    private HandleShapes() {
    }

    public static graphics.CachedShape create(Object scope, float radius) {
        throw new UnsupportedOperationException("selection handle image, served library only");
    }
}
