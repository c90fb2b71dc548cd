// Readable name of Alignment.Companion: topStart (TopStart), centerVertically (CenterVertically).
package ui;

public final class Alignment {
    public static final i0.j_2 topStart = i0.c_2.e;
    public static final i0.i_2 centerVertically = i0.c_2.o;

    private Alignment() {
    }
}
