// Name the shrinker gave the slot table, as the merged library code reads it.
package W;

public final class F0_2 {
    /** Number of groups. */
    public int f;

    /** Opens a reader (served library only). */
    public E0_2 f() {
        throw new UnsupportedOperationException("slot table internals run in the served library");
    }
}
