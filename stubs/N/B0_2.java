// Stands in for the when-mapping table over the selection Handle enum (C.j0_2) in foundation's
// TextFieldSelectionManager; only library code merged into TaskRunner (kind 9) reads it.
package N;

public final class B0_2 {
    public static final int[] $SwitchMap$C$j0_2 = new int[C.j0_2.values().length];

    private B0_2() {
    }
}
