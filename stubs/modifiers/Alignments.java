// Readable name of Alignment.Companion: START (Start), CENTER_VERTICALLY (CenterVertically).
package modifiers;

public final class Alignments {
    public static final i0.h_2 START = i0.c_2.q;
    public static final i0.i_2 CENTER_VERTICALLY = i0.c_2.o;

    private Alignments() {
    }
}
