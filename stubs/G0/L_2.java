// Name the shrinker gave LayoutNode, for the layout code merged into app.auth.TaskRunner (declaration
// only): e holds its measured size (c()).
package G0;

public class L_2 {
    public Measured e;

    public Object getLayoutDirection() {
        throw new UnsupportedOperationException("layout internals run in the served library");
    }

    /** The node's measured size. */
    public static class Measured {
        public long c() {
            throw new UnsupportedOperationException("layout internals run in the served library");
        }
    }
}
