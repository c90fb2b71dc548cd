// Stands in for the placement lambda of foundation's VerticalScrollLayoutModifier; only library code
// merged into VerticalScrollModifier builds it.
package C;

public final class q1_2 implements C3.c_2 {
    public q1_2(Object modifier, Object placeable, int height) {
    }

    @Override
    public Object f(Object placementScope) {
        throw new UnsupportedOperationException("VerticalScrollLayoutModifier placement, served library only");
    }
}
