// Readable name of Arrangement: start (Start).
package layout;

public final class Arrangement {
    public static final t.Arrangements start = new t.Arrangements(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());

    private Arrangement() {
    }
}
