// Stands in for the draw block of foundation's selection handle; only library code merged into
// MultiStepLambda (kind 0) builds it.
package app.auth;

public final class HandleDrawer implements C3.c_2 {
    public HandleDrawer(float radius, Object shape, Object filter, int kind) {
    }

    @Override
    public Object f(Object drawScope) {
        throw new UnsupportedOperationException("selection handle drawing, served library only");
    }
}
