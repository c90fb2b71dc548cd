// Stands in for foundation's LazyListScope holder; only library code merged into TaskRunner (kind 24)
// uses it: d.f is the nearest-range state of the list.
package w;

public final class v_2 {
    public ListState d;

    public static final class ListState {
        public W.R0_2 f;
    }
}
