// Readable name of Arrangement: DEFAULT is Start, a Row's default.
package layout;

public final class Arrangements {
    public static final t.Arrangements DEFAULT = new t.Arrangements(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());

    private Arrangements() {
    }
}
