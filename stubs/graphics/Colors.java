// Readable name of ColorKt / Color.Companion: DEFAULT_FILL is Color.Black (the icons' fill),
// fromArgb(int) is Color(argb) (packed colours).
package graphics;

public final class Colors {
    public static final long DEFAULT_FILL = p0.o_2.b;

    private Colors() {
    }

    public static long fromArgb(int argb) {
        return p0.B_2.c(argb);
    }
}
