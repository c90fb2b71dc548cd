// Stands in for Compose runtime's MutableVector; only library code merged into EventSyncAction (mode 0,
// the Recomposer frame loop) uses it: e the content, g the size, h() clear.
package Y;

public final class e_2 {
    public Object[] e;
    public int g;

    public void h() {
        throw new UnsupportedOperationException("MutableVector, served library only");
    }
}
