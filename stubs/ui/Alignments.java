// Readable name of Alignment.Companion: ROW_VERTICAL is CenterVertically (a Row's alignment).
package ui;

public final class Alignments {
    public static final i0.i_2 ROW_VERTICAL = i0.c_2.o;

    private Alignments() {
    }
}
