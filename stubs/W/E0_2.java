// Name the shrinker gave SlotReader, for the tooling code merged into app.auth.TaskRunner (declaration
// only): b groups, c groups size, e slots size; l isNode, n node, h slot, c() close.
package W;

public class E0_2 {
    public int[] b;
    public int c;
    public int e;

    public boolean l(int group) {
        throw new UnsupportedOperationException("slot table internals run in the served library");
    }

    public Object n(int group) {
        throw new UnsupportedOperationException("slot table internals run in the served library");
    }

    public Object h(int group, int index) {
        throw new UnsupportedOperationException("slot table internals run in the served library");
    }

    public void c() {
        throw new UnsupportedOperationException("slot table internals run in the served library");
    }
}
