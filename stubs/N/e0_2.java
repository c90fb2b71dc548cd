// Stands in for the when-mapping table over the selection Handle enum (C.j0_2) in foundation's
// SelectionManager; only library code merged into TaskRunner (kind 7) reads it.
package N;

public final class e0_2 {
    public static final int[] $SwitchMap$C$j0_2 = new int[C.j0_2.values().length];

    private e0_2() {
    }
}
